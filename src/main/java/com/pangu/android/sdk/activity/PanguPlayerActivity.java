package com.pangu.android.sdk.activity;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.pangu.android.R;

import ad.tracking.EventTracker;
import app.ad.core.AdDispatcher;
import app.ad.core.AdTrackerProvider;
import app.ad.sdk.data.model.AdData;
import app.ad.sdk.data.model.CacheRequest;
import app.ad.view.BannerAdView;
import app.ad.view.EcAdView;
import unnamed.ErrorInfoImpl;

/** Full-screen player of AdDispatcher.currentAd: the cached video or image under its banner, then the end card. */
public abstract class PanguPlayerActivity extends Activity {
    protected String zoneId;
    protected AdData.AdItem ad;
    protected VideoView videoView;
    protected View closeView;
    protected boolean ended;
    private boolean hidden;

    protected abstract boolean closableBeforeEnd();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pangu_activity_player);
        // The zone comes from the static current ad, not the intent; with none, events carry a
        // null zone.
        AdData current = AdDispatcher.currentAd;
        zoneId = current == null ? null : current.zoneId;
        // A missing ad extra leaves both the banner and the end card unbound.
        ad = (AdData.AdItem) getIntent().getSerializableExtra("pangu_the_ad");
        final CacheRequest video = (CacheRequest) getIntent().getSerializableExtra("pangu_video_wrapper");
        CacheRequest image = (CacheRequest) getIntent().getSerializableExtra("pangu_image_wrapper");

        videoView = findViewById(R.id.pangu_video_view);
        closeView = findViewById(R.id.pangu_iv_close);
        closeView.setOnClickListener(v -> finish());
        closeView.setVisibility(closableBeforeEnd() ? View.VISIBLE : View.GONE);
        BannerAdView banner = findViewById(R.id.pangu_banner_view);
        if (ad != null) {
            banner.bind(ad);
        }

        // Video wins over image; with neither, the player goes straight to the end card.
        if (video != null) {
            videoView.setOnPreparedListener(player -> tracker().notifyVideoStart(zoneId));
            videoView.setOnCompletionListener(player -> onVideoEnd());
            // Returning true suppresses VideoView's error dialog, whose dismissal would run the
            // completion listener, so an error never reports completion.
            videoView.setOnErrorListener((player, what, extra) -> {
                tracker().notifyVideoError(zoneId, video, new Bundle(),
                        new ErrorInfoImpl(what, "video error " + what + "/" + extra));
                ended = true;
                finish();
                return true;
            });
            videoView.setVideoPath(video.getPath());
            videoView.start();
        } else if (image != null) {
            videoView.setVisibility(View.GONE);
            ImageView imageView = findViewById(R.id.pangu_iv_image);
            imageView.setVisibility(View.VISIBLE);
            // A still image counts as ended at once: it is closable right away and never reports
            // completion.
            imageView.setImageBitmap(BitmapFactory.decodeFile(image.getPath()));
            ended = true;
            closeView.setVisibility(View.VISIBLE);
        } else {
            // With no media, completion is reported before the shown event below.
            onVideoEnd();
        }
        tracker().notifyAdShown(zoneId);
    }

    /** The video is over: the reward (for a rewarded zone), then the end card and the close button. */
    protected void onVideoEnd() {
        ended = true;
        tracker().notifyVideoComplete(zoneId);
        videoView.setVisibility(View.GONE);
        findViewById(R.id.pangu_banner_view).setVisibility(View.GONE);
        FrameLayout endCard = findViewById(R.id.pangu_end_card);
        EcAdView card = new EcAdView(this, null);
        endCard.addView(card, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        endCard.setVisibility(View.VISIBLE);
        if (ad != null) {
            card.bind(ad);
        }
        closeView.setVisibility(View.VISIBLE);
        // The end card was added after the close view, so this keeps the button on top.
        closeView.bringToFront();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while a non-closable video still plays.
        if (ended || closableBeforeEnd()) {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        // Finish can come from the close button, an error or back; hidden is reported only once.
        if (!hidden) {
            hidden = true;
            tracker().notifyAdHidden(zoneId);
        }
        super.finish();
    }

    private static EventTracker tracker() {
        return (EventTracker) AdTrackerProvider.getTracker();
    }
}
