/*
 * Specializes DrawableImageViewTarget for Bitmap resources by putting each one given to
 * setResourceInternal straight into the view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class BitmapImageTarget extends DrawableImageViewTarget<Bitmap> {
    public BitmapImageTarget(ImageView view) {
        super(view);
    }

    @Override
    protected void setResourceInternal(Bitmap resource) {
        this.view.setImageBitmap(resource);
    }
}
