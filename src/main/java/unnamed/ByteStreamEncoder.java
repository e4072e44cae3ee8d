package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ByteStreamEncoder implements Encoder<InputStream> {
    private final ArrayPool bitmapPool;

    public ByteStreamEncoder(ArrayPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean encode(@NonNull InputStream data, @NonNull File file, @NonNull Options options) {
        boolean isDsWorks = false;
        byte[] buffer = bitmapPool.get(65536, byte[].class);
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            int read;
            while ((read = data.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            isDsWorks = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }

            bitmapPool.put(buffer);
        }

        return isDsWorks;
    }
}
