package com.android.tools.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AdTestSupport;

@RunWith(RobolectricTestRunner.class)
public class AdFrameViewsTest {
    private Activity activity;
    private ADFrameParentView frame;

    static class AdWrapper extends SizeChangeWapView {
        /**
         * The wrapper's adContainer is set and added here, before any ad view code reads it.
         */
        AdWrapper(Context context) {
            super(context);
            adContainer = new FrameLayout(context);
            addView(adContainer);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void attachFrame() {
        activity = AdTestSupport.activity();
        frame = new ADFrameParentView(activity);
        activity.setContentView(frame);
    }

    @Test
    public void adViewsAreAddedAndRemovedByPosition() {
        AdWrapper ad = new AdWrapper(activity);
        List<Object> results = new ArrayList<>();
        // Adding and removing are posted to the main looper, so each one needs an idle.
        frame.addAdView("top", ad, (ok, view) -> results.add(ok));
        idle();
        assertSame(frame.rootLayout, ad.getParent());
        frame.removeAdView("top", (ok, view) -> results.add(view));
        idle();
        assertNull(ad.getParent());
        // The add callback reports success, and the remove callback hands back the removed view.
        assertEquals(Arrays.asList(true, ad), results);
    }

    @Test
    public void reattachedFrameKeepsOneRootWithItsAds() {
        AdWrapper ad = new AdWrapper(activity);
        frame.addAdView("top", ad, null);
        idle();
        ((ViewGroup) frame.getParent()).removeView(frame);
        activity.setContentView(frame);
        frame.removeAdView("top", null);
        idle();
        // Still two children after reattaching means no second root was added.
        assertEquals(2, frame.getChildCount());
        assertNull(ad.getParent());
    }

    @Test
    public void sizeChangeIsToldAfterTheDelay() {
        AdWrapper ad = new AdWrapper(activity);
        List<String> tags = new ArrayList<>();
        ad.adTag = "banner";
        // With a 100 ms delay, idling exactly 100 ms must be enough for the notice to fire.
        ad.delayMillis = 100;
        ad.callback = (tag, view) -> tags.add(tag);
        ad.layout(0, 0, 320, 50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Arrays.asList("banner"), tags);
    }

    @Test
    public void sizeChangeIsToldAgainAfterADetachCancelledIt() {
        AdWrapper ad = new AdWrapper(activity);
        List<String> tags = new ArrayList<>();
        ad.adTag = "banner";
        ad.callback = (tag, view) -> tags.add(tag);
        frame.addView(ad);
        ad.layout(0, 0, 320, 50);
        // Detaching cancels the pending notice; the second layout must post a new one, so only one
        // tag is heard.
        frame.removeView(ad);
        frame.addView(ad);
        ad.layout(0, 0, 320, 100);
        idle();
        assertEquals(Arrays.asList("banner"), tags);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void autoScaleKeepsPixelSizes() {
        AutoScaleTextView text = new AutoScaleTextView(activity);
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40);
        text.applyAutoScale();
        assertEquals(40, text.getAutoSizeMaxTextSize());
    }
}
