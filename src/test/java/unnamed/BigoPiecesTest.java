package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sg.bigo.ads.R;
import sg.bigo.ads.api.a_2;
import sg.bigo.ads.api.core.PJ6871;
import sg.bigo.ads.core.landing.WebViewActivityImpl;

/** J20: the Bigo pieces copied into the app, run from their public calls. */
@RunWith(RobolectricTestRunner.class)
public class BigoPiecesTest {

    @Test
    public void j20RetainDialogIconBinderAnswerAndTracker() {
        Activity activity = AdTestSupport.activity();
        List<String> heard = new ArrayList<>();
        RewardRetainDialog dialog = new RewardRetainDialog(activity);
        dialog.listener = new RewardRetainDialog.Listener() {
            @Override public void onShow() { heard.add("show"); }
            @Override public void onHide() { heard.add("hide"); }
            @Override public void onSkip() { heard.add("skip"); }
        };
        dialog.show();
        dialog.findViewById(R.id.btn_skip).performClick();
        // show comes first, and the skip click reports skip before hide.
        assertEquals(Arrays.asList("show", "skip", "hide"), heard);

        NativeIconBinder binder = new NativeIconBinder(new a_2<>(activity));
        // Only b()'s value is checked, as the url extra of the page the click opens.
        binder.bindAdContent(() -> new sg.bigo.ads.api.core.rv55vzh.z57pYB() {
            @Override public String a() { return ""; }
            @Override public String b() { return "https://landing.example/ad"; }
        });
        // The click on the bound view's first child opens the landing page in WebViewActivityImpl.
        binder.view.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivityImpl.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://landing.example/ad", opened.getStringExtra("url"));

        // "data" becomes the key, and "ttl" is the only entry left in extras.
        JsonResponse answer = new JsonResponse(new AdRequest2("{\"code\":7,\"msg\":\"m\",\"data\":\"d\",\"ttl\":60}"));
        assertEquals("d", answer.getKey());
        assertEquals(Collections.singletonMap("ttl", 60), answer.extras);

        AppContext.setContext(RuntimeEnvironment.getApplication());
        PJ6871 plate = new PJ6871() { };
        TrackerEvent sent = new TrackerEvent(plate, "https://track.example/1");
        TrackerEvent pending = new TrackerEvent(plate, "https://track.example/2");
        TrackerManager.saveOrUpdate(sent);
        TrackerManager.saveOrUpdate(pending);
        sent.delivered = true;
        // Dispatching the delivered event removes it. Saving pending again with attempts 1 updates
        // it in place rather than adding it a second time.
        TrackerManager.dispatch(sent);
        pending.attempts = 1;
        TrackerManager.saveOrUpdate(pending);
        List<TrackerEvent> left = TrackerManager.loadList(0, plate);
        assertEquals(1, left.size());
        assertEquals(pending.id, left.get(0).id);
        assertEquals(1, left.get(0).attempts);
    }
}
