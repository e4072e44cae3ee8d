package unnamed;

public final class StringValue implements ValueSource {
    private final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public final String getValue() {
        return value;
    }
}
