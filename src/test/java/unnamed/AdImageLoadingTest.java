package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdImageLoadingTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ImageView view = new ImageView(context);
    private final ImageLoader loader = new ImageLoader(view);
    private final List<String> heard = new ArrayList<>();
    private Bitmap heardBitmap;
    private final ImageLoadListener listener = new ImageLoadListener() {
        @Override
        public void onSuccess(Bitmap bitmap, ImageInfo info) {
            heardBitmap = bitmap;
            heard.add("success " + info.url);
        }

        @Override
        public void onError(String error, String errorMsg) {
            heard.add("error " + error);
        }
    };

    @Test
    public void fileImageIsShownAndTheListenerHearsIt() throws Exception {
        File png = new File(context.getCacheDir(), "ad.png");
        // A 3 x 2 PNG, so the width checked below (3) shows the bitmap came from this file.
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_ARGB), "png", png);
        // Callbacks are held weakly; the listener field keeps this one reachable for the whole
        // test.
        loader.callbacks.add(new WeakReference<BitmapLoadCallback>(listener));

        loader.load("file://" + png.getPath());
        // decoded on ThreadManager's worker thread, shown from the main looper
        for (long end = System.currentTimeMillis() + 5000; heard.isEmpty() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(Arrays.asList("success " + png.getPath()), heard);
        assertSame(heardBitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());
        assertEquals(3, heardBitmap.getWidth());
    }

    @Test
    public void resImagesTellTheListenersToo() {
        loader.callbacks.add(new WeakReference<BitmapLoadCallback>(listener));

        // A non-numeric resource id is reported as "error res", and the next load still runs.
        loader.load("res://notanumber");
        loader.load("res://" + android.R.drawable.ic_delete);

        // Listeners hear both loads in call order, and only the valid one sets the view's
        // drawable.
        assertEquals(Arrays.asList("error res", "success res://" + android.R.drawable.ic_delete), heard);
        assertSame(heardBitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    @Test
    public void drawableLoaderGivesTheThemedResourceDrawable() {
        Drawable drawable = DrawableLoader.getDrawable(context, android.R.drawable.ic_delete, context.getTheme());

        assertEquals(context.getDrawable(android.R.drawable.ic_delete).getIntrinsicWidth(), drawable.getIntrinsicWidth());
        // The themed lookup returns a BitmapDrawable the same width as the platform's own lookup.
        assertTrue(drawable instanceof BitmapDrawable);
    }
}
