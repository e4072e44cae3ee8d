package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.core.util.Pools;

import com.bumptech.glide.Priority;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.signature.ObjectKey;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric supplies the Context, content resolver, assets and ImageView that these loader,
 * target and cache pieces need.
 */
@RunWith(RobolectricTestRunner.class)
public class GlideLoaderPiecesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One pool of throwable lists is shared by every registry built here; it keeps at most 4 spare
     * lists.
     */
    private final Pools.Pool<List<Throwable>> pool = new Pools.SimplePool<>(4);

    /** Runs a fetcher that answers on the calling thread and gives its data. */
    private static <T> T load(DataFetcher<T> fetcher) {
        final List<Object> out = new ArrayList<>();
        fetcher.loadData(Priority.NORMAL, new DataFetcher.DataCallback<T>() {
            @Override
            public void onDataReady(T data) {
                out.add(data);
            }

            @Override
            public void onLoadFailed(Exception e) {
                out.add(e);
            }
        });
        // The callback stores either the data or the exception, so the first entry tells success
        // from failure.
        if (out.get(0) instanceof Exception) {
            throw new AssertionError("load failed", (Exception) out.get(0));
        }
        return (T) out.get(0);
    }

    private File tempFile(String name, byte[] content) throws Exception {
        // Files go in the app cache dir; a second call with the same name overwrites the earlier
        // content.
        File file = new File(context.getCacheDir(), name);
        Files.write(file.toPath(), content);
        return file;
    }

    @Test
    public void pathStringIsLoadedThroughTheRegistryAndEncodedToAFile() throws Exception {
        byte[] content = "image bytes".getBytes(StandardCharsets.UTF_8);
        File source = tempFile("source.bin", content);
        CachingLoaderRegistry registry = new CachingLoaderRegistry(pool);
        registry.register(String.class, InputStream.class, new StringUriLoader.StreamFactory());
        registry.register(Uri.class, InputStream.class, new UriLoader.InputStreamFactory(context.getContentResolver()));

        // The path string goes through StringUriLoader and then the Uri loader, so exactly one
        // loader handles it.
        List<ModelLoader<String, ?>> loaders = registry.getLoaders(source.getPath());
        assertEquals(1, loaders.size());
        ModelLoader.LoadData<?> data = loaders.get(0).buildLoadData(source.getPath(), 0, 0, new Options());
        InputStream in = (InputStream) load(data.fetcher);
        File copy = new File(context.getCacheDir(), "copy.bin");
        assertTrue(new ByteStreamEncoder(new LruArrayPool()).encode(in, copy, new Options()));
        // Cleanup closes the fetched stream, so it has to wait until the encoder has read it all.
        data.fetcher.cleanup();

        assertArrayEquals(content, Files.readAllBytes(copy.toPath()));
    }

    @Test
    public void registryBuildsLoaderListsAgainAfterARegister() {
        CachingLoaderRegistry registry = new CachingLoaderRegistry(pool);
        assertTrue(registry.getLoaders("/x").isEmpty());

        // Registering has to drop the list built for "/x" above; otherwise the next lookup would
        // still find it empty.
        registry.register(String.class, String.class, UnitModelLoader.Factory.<String>getInstance());

        assertEquals(1, registry.getLoaders("/x").size());
    }

    @Test
    public void multiFactoryJoinsSeveralLoadersAndFailsWithNone() throws Exception {
        ModelLoaderRegistry factory = new ModelLoaderRegistry(pool);
        try {
            // With no factories added, build throws NoModelLoaderAvailableException. fail() runs
            // only if it returns.
            factory.build(Uri.class, InputStream.class);
            fail();
        } catch (Registry.NoModelLoaderAvailableException expected) {
        }
        // the video-thumbnail loader declines a file Uri, the Uri loader takes it
        factory.add(Uri.class, InputStream.class, new UriStreamLoader.Factory(context));
        factory.add(Uri.class, InputStream.class, new UriLoader.InputStreamFactory(context.getContentResolver()));
        Uri uri = Uri.fromFile(tempFile("multi.bin", new byte[] {7, 8, 9}));

        // With two factories, build joins them, and the first loader that accepts the Uri answers.
        ModelLoader<Uri, InputStream> loader = factory.build(Uri.class, InputStream.class);
        InputStream in = load(loader.buildLoadData(uri, 0, 0, new Options()).fetcher);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The stream is read one byte at a time until read gives -1 at its end.
        for (int b; (b = in.read()) != -1; ) {
            out.write(b);
        }
        in.close();
        assertArrayEquals(new byte[] {7, 8, 9}, out.toByteArray());
    }

    @Test
    public void bitmapTargetPutsTheBitmapOnTheView() {
        ImageView view = new ImageView(context);
        Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);

        new TargetFactory().createTarget(view, Bitmap.class).onResourceReady(bitmap, null);

        assertSame(bitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    @Test
    public void assetDescriptorFactoryOpensTheAssetFile() throws Exception {
        Uri uri = Uri.parse("file:///android_asset/images/android-logo-mask.png");
        AssetUriLoader.AssetFileDescriptorFactory factory = new AssetUriLoader.AssetFileDescriptorFactory(context.getAssets());
        ModelLoader<Uri, AssetFileDescriptor> loader = factory.build(new ModelLoaderRegistry(pool));

        AssetFileDescriptor descriptor = load(loader.buildLoadData(uri, 0, 0, new Options()).fetcher);

        // The expected length comes straight from the asset manager, so both sides measure the
        // same file.
        assertEquals(context.getAssets().openFd("images/android-logo-mask.png").getLength(), descriptor.getLength());
        assertTrue(descriptor.getLength() > 0);
    }

    @Test
    public void resourceCacheTrimsHalfWhenHiddenAndAllInBackground() {
        // The cache holds at most 4. Three 1-byte entries make size 3. Hidden UI trims to half of
        // 4, which is 2, dropping the oldest entry "a" first. Background trims everything, so 3
        // removals in all.
        LruResourceCache cache = new LruResourceCache(4);
        final List<Resource<?>> removed = new ArrayList<>();
        cache.setResourceRemovedListener(new ResourceCache.ResourceRemovedListener() {
            @Override
            public void onResourceRemoved(Resource<?> resource) {
                removed.add(resource);
            }
        });
        BytesResource first = new BytesResource(new byte[1]);
        cache.put(new ObjectKey("a"), first);
        cache.put(new ObjectKey("b"), new BytesResource(new byte[1]));
        cache.put(new ObjectKey("c"), new BytesResource(new byte[1]));

        cache.trimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        assertEquals(2, cache.getCurrentSize());
        assertSame(first, removed.get(0));

        cache.trimMemory(ComponentCallbacks2.TRIM_MEMORY_BACKGROUND);
        assertEquals(0, cache.getCurrentSize());
        assertEquals(3, removed.size());
    }
}
