package unnamed;

/**
 * A result code of the own ad SDK with its message.
 */
public interface AdResultCode {
    int getCode();

    String getMessage();
}
