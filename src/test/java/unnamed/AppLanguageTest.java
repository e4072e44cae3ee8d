package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.android.tools.activity.BaseMultiLanguageActivity;
import com.android.tools.activity.LocaleDialog;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppLanguageTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static String language(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    @Before
    public void freshLanguageManager() {
        // the Application made one on a previous test's context
        AppLocaleManager.instance = null;
    }

    @Test
    public void chosenLanguageReachesTheAppItsActivitiesAndDialogs() {
        AppLocaleManager.getInstance().saveLocale(new LocaleInfo("fr"));
        // Saving alone leaves the app's configuration in English.
        assertEquals("en", language(app));
        // Creating the activity applies the saved "fr" to both the activity and the app.
        Activity activity = Robolectric.buildActivity(BaseMultiLanguageActivity.class).create().get();
        assertEquals("fr", language(activity));
        assertEquals("fr", language(app));

        AppLocaleManager.getInstance().updateLocale(app, "de");
        assertEquals("de", AppLocaleManager.getInstance().getLocaleInfo().getLanguageCode());
        assertEquals("de", language(app));
        // The activity was made under "fr", yet the dialog built on it shows the current "de".
        assertEquals("de", language(new LocaleDialog(activity, 0).getContext()));
    }

    @Test
    public void languageFallsBackWhenTheSystemLocaleHasNone() {
        Configuration config = Resources.getSystem().getConfiguration();
        Locale old = config.getLocales().get(0);
        // Locale.ROOT has an empty language, which makes getLanguage fall back to "en_US".
        config.setLocale(Locale.ROOT);
        try {
            assertEquals("en_US", LanguageUtil.getLanguage());
        } finally {
            config.setLocale(old);
        }
    }
}
