package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

public class GzipRequestBody extends RequestBody {

    public final RequestBody body;

    public GzipRequestBody(GzipRequestInterceptor interceptor, RequestBody body) {
        super();
        this.body = body;

    }

    @Override
    public long contentLength() {
        return -1;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        BufferedSink wrappedSink = Okio.buffer(new GzipSink(sink));
        body.writeTo(wrappedSink);
        wrappedSink.close();
    }
}
