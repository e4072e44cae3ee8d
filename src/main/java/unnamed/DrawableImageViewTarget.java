package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class DrawableImageViewTarget<Z> extends ViewTarget<ImageView, Z> implements Transition.ViewAdapter {
    @Nullable
    private Animatable animatable;

    public DrawableImageViewTarget(ImageView view) {
        super(view);
    }

    protected abstract void setResourceInternal(@Nullable Z resource);

    private void setResource(@Nullable Z resource) {
        this.setResourceInternal(resource);
        this.startAnimation(resource);
    }

    private void startAnimation(@Nullable Z resource) {
        if (resource instanceof Animatable) {
            this.animatable = (Animatable)resource;
            this.animatable.start();
        } else {
            this.animatable = null;
        }

    }

    @Override
    @Nullable
    public Drawable getCurrentDrawable() {
        return this.view.getDrawable();
    }

    @Override
    public void setDrawable(Drawable drawable) {
        this.view.setImageDrawable(drawable);
    }

    @Override
    public void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> animation) {
        if (animation == null || !animation.transition(resource, this)) {
            this.setResource(resource);
        } else {
            this.startAnimation(resource);
        }

    }

    @Override
    public void onStart() {
        if (this.animatable != null) {
            this.animatable.start();
        }

    }

    @Override
    public void onStop() {
        if (this.animatable != null) {
            this.animatable.stop();
        }

    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        super.onLoadStarted(placeholder);
        this.setResource(null);
        this.setDrawable(placeholder);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        super.onLoadCleared(placeholder);
        if (this.animatable != null) {
            this.animatable.stop();
        }

        this.setResource(null);
        this.setDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        this.setResource(null);
        this.setDrawable(errorDrawable);
    }
}
