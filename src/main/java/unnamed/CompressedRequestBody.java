package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;

/** A body already gzipped into a buffer: its length is known, and it can be written more than once. */
public class CompressedRequestBody extends RequestBody {
    private final GzipRequestBody gzipBody;
    private final Buffer buffer;

    /**
     * The interceptor argument is not stored. The buffer must already hold the complete gzipped
     * bytes.
     */
    public CompressedRequestBody(GzipRequestInterceptor interceptor, GzipRequestBody gzipBody, Buffer buffer) {
        this.gzipBody = gzipBody;
        this.buffer = buffer;
    }

    @Override
    public MediaType contentType() {
        return gzipBody.contentType();
    }

    @Override
    public long contentLength() {
        // This is the compressed size, so Content-Length matches what writeTo sends.
        return buffer.size();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // snapshot reads without consuming, so the buffer is still full after each write.
        sink.write(buffer.snapshot());
    }
}
