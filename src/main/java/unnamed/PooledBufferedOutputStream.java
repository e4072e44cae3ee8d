package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferedOutputStream extends OutputStream {
    @NonNull
    private final OutputStream delegate;
    private ArrayPool pool;
    private byte[] buffer;
    private int bufferPos;

    public PooledBufferedOutputStream(@NonNull OutputStream out, @NonNull ArrayPool pool) {
        this(out, pool, 65536);
    }

    @VisibleForTesting
    PooledBufferedOutputStream(@NonNull OutputStream out, ArrayPool pool, int bufferSizeBytes) {
        delegate = out;
        this.pool = pool;
        buffer = pool.get(bufferSizeBytes, byte[].class);
    }

    private void flushBuffer() throws IOException {
        if (bufferPos > 0) {

            delegate.write(buffer, 0, bufferPos);
            bufferPos = 0;
        }
    }

    private void flushIfFull() throws IOException {
        if (bufferPos == buffer.length) {

            flushBuffer();
        }
    }

    private void release() {
        if (buffer != null) {
            pool.put(buffer);
            buffer = null;
        }
    }

    @Override
    public void close() throws IOException {
        try {
            flush();
        } finally {
            delegate.close();
        }
        release();
    }

    @Override
    public void flush() throws IOException {
        flushBuffer();
        delegate.flush();
    }

    @Override
    public void write(int oneByte) throws IOException {
        buffer[bufferPos++] = (byte) oneByte;
        flushIfFull();
    }

    @Override
    public void write(@NonNull byte[] buffer) throws IOException {
        write(buffer, 0, buffer.length);
    }

    @Override
    public void write(@NonNull byte[] buffer, int offset, int length) throws IOException {
        int writtenSoFar = 0;
        do {
            int toWrite = length - writtenSoFar;
            int positionInBuffer = offset + writtenSoFar;

            if (bufferPos == 0 && toWrite >= this.buffer.length) {

                delegate.write(buffer, positionInBuffer, toWrite);
                return;
            }
            int toCopy = Math.min(toWrite, this.buffer.length - bufferPos);
            System.arraycopy(buffer, positionInBuffer, this.buffer, bufferPos, toCopy);
            bufferPos += toCopy;
            writtenSoFar += toCopy;
            flushIfFull();
        } while (writtenSoFar < length);
    }
}
