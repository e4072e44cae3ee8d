package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class DrawableLoader {
    private static volatile boolean appCompatEnabled = true;

    public static Drawable getDrawable(Context framework, Context appcompat, @DrawableRes int id) {
        return loadDrawable(framework, appcompat, id, null);
    }

    private static Drawable getFrameworkDrawable(Context context, @DrawableRes int id, @Nullable Resources.Theme theme) {
        return ResourcesCompat.getDrawable(context.getResources(), id, theme);
    }

    private static Drawable getAppCompatDrawable(Context context, @DrawableRes int id, @Nullable Resources.Theme theme) {
        Context wrappedContext = (theme == null) ? context : new ContextThemeWrapper(context, theme);
        return AppCompatResources.getDrawable(wrappedContext, id);
    }

    public static Drawable getDrawable(Context context, @DrawableRes int id, @Nullable Resources.Theme theme) {
        return loadDrawable(context, context, id, theme);
    }

    private static Drawable loadDrawable(Context framework, Context appcompat, @DrawableRes int id,
            @Nullable Resources.Theme theme) {
        try {
            if (appCompatEnabled) {
                return getAppCompatDrawable(appcompat, id, theme);
            }
        } catch (NoClassDefFoundError e) {
            // AppCompat is not available, use the framework loader from now on
            appCompatEnabled = false;
        } catch (IllegalStateException e) {
            if (framework.getPackageName().equals(appcompat.getPackageName())) {
                throw e;
            }
            return ContextCompat.getDrawable(appcompat, id);
        } catch (Resources.NotFoundException e) {
            // fall back to the framework loader
        }
        return getFrameworkDrawable(appcompat, id, theme == null ? appcompat.getTheme() : theme);
    }
}
