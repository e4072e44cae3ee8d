/*
 * Base for requests that carry an error and a response body; the body starts as an empty byte
 * array rather than null.
 */
package unnamed;

public abstract class AbstractRequest {
    public RequestError error;
    public byte[] body = new byte[0];

    public static class Worker implements Runnable {
        public String taskName;
        public int retryCount;

        @Override
        public void run() {
            throw null;
        }
    }
}
