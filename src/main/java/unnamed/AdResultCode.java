package unnamed;

/**
 * A numeric code paired with its readable message.
 */
public interface AdResultCode {
    int getCode();

    String getMessage();
}
