package app.net.http;

/**
 * HttpRequest starts from GET until its constructor sets the method.
 */
public enum HttpMethod {
    POST,
    GET
}
