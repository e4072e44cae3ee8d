package unnamed;

public interface ValueSource {
    String getValue();
}
