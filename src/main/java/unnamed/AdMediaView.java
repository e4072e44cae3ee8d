package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import sg.bigo.ads.api.MediaView;
import sg.bigo.ads.common.view.a_2;
import sg.bigo.ads.core.player.b.b;

public final class AdMediaView extends BaseBinder implements MediaView.Nk390 {

    @Nullable
    public sg.bigo.ads.api.hAp302 playerWrapper;

    public b videoPlayer = null;
    public a_2 imageView = null;

    public AdMediaView(@NonNull sg.bigo.ads.api.a_2<?> bigoAd) {
        super(bigoAd);
    }

    @Override
    protected final void bindView(@NonNull View mediaView) {
        if (mediaView.getLayoutParams() == null) {
            mediaView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        sg.bigo.ads.common.utils.TQOJs.Nk390(mediaView, this.ad, null, -1);
    }


    public final void loadVideo(final String playInfo) {
        this.videoPlayer = new b(this.ad.getContext(),
                0, 0, AdStyle.fromType(1), null);
        bindView(this.videoPlayer);
        this.videoPlayer.setPlayInfo$505cff1c(playInfo);
        this.playerWrapper = new PlayerWrapper(this.videoPlayer);
    }

    public final void loadImage(@NonNull sg.bigo.ads.api.core.erY0 adData, @Nullable ImageLoadListener listener) {
        AdStyle adStyle = AdStyle.fromType(adData.i());
        if (this.imageView == null) {
            this.imageView = new a_2(this.ad.getContext());
        }
        switch (adStyle.level) {
            case 1:
                this.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                break;
            case 2:
                this.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 3:
                this.imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                this.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                break;
            case 4:
                this.imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
                this.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                break;
        }
        String imageUri = adData.uU9q91();

        bindView(this.imageView);
        ImageLoader imageLoader = this.imageView.T31;
        if (listener != null) {
            imageLoader.callbacks.add(new WeakReference(listener));
        }

        this.imageView.setImageURI(imageUri);
    }

    public final void loadVideoAd(@NonNull sg.bigo.ads.api.core.erY0 adData,
                                  @NonNull sg.bigo.ads.core.f.a.erY0 videoInfo, VideoEventListener listener) {
        AdStyle adStyle = AdStyle.fromType(adData.i());
        sg.bigo.ads.api.core.GZ8 adSize = adData.H3SD6S();
        int width = videoInfo.eBX9;
        int height = videoInfo.eNAO52;
        if (adSize != null) {
            width = adSize.Nk390 > 0 ? adSize.Nk390 : width;
            height = adSize.T31 > 0 ? adSize.T31 : height;
        }
        this.videoPlayer = new b(this.ad.getContext(), width, height, adStyle, adData);
        bindView(this.videoPlayer);
        this.videoPlayer.setPlayInfo$505cff1c(adData.NWQ256Mp());
        this.videoPlayer.setOnEventListener(listener);
        this.playerWrapper = new PlayerWrapper(this.videoPlayer);
    }

    @Override
    public final boolean hasValidSize(int i, int i2) {
        if (this.imageView != null) {
            return sg.bigo.ads.common.utils.TQOJs.Nk390(i, i2, this.imageView);
        }

        if (this.videoPlayer != null) {
            return sg.bigo.ads.common.utils.TQOJs.Nk390(i, i2, this.videoPlayer);
        }

        return super.hasValidSize(i, i2);
    }

    @Override
    public final void a() {
        if (this.videoPlayer != null) {
            this.videoPlayer.setClickable(false);
        }
    }

    static final class PlayerWrapper implements sg.bigo.ads.api.hAp302 {
        @NonNull
        private final b player;
        @Nullable
        private sg.bigo.ads.api.hAp302.Nk390 eventListener;
        @Nullable
        private sg.bigo.ads.api.hAp302.rv55vzh stateListener;

        PlayerWrapper(@NonNull b player) {
            this.player = player;
        }

        @Override
        public final void Nk390(@Nullable sg.bigo.ads.api.hAp302.Nk390 listener) {
            this.eventListener = listener;
        }

        @Override
        public final void Nk390(@Nullable sg.bigo.ads.api.hAp302.rv55vzh listener) {
            this.stateListener = listener;
        }

        @Override
        public final void Nk390(boolean z) {
            ((PlaybackGuard.Checker) null).check();
            this.player.setMute(z);
        }

        @Override
        public final boolean Nk390() {
            ((PlaybackGuard.Checker) null).check();
            return this.player.getPlayStatus() == 3;
        }

        @Override
        public final boolean T31() {
            ((PlaybackGuard.Checker) null).check();
            return this.player.PJ6871;
        }

        @Override
        public final boolean isPlaying() {
            ((PlaybackGuard.Checker) null).check();
            return this.player.z57pYB();
        }

        @Override
        public final void pause() {
            ((PlaybackGuard.Checker) null).check();
            this.player.rv55vzh();
        }

        @Override
        public final void play() {
            ((PlaybackGuard.Checker) null).check();
            this.player.T31(true);
        }

        @Nullable
        @Override
        public final sg.bigo.ads.api.hAp302.Nk390 rv55vzh() {
            return this.eventListener;
        }

        @Nullable
        @Override
        public final sg.bigo.ads.api.hAp302.rv55vzh z57pYB() {
            return this.stateListener;
        }
    }
}
