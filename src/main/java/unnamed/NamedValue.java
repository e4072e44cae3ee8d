package unnamed;

public final class NamedValue
        implements Named {
    private final String name;

    public NamedValue(String name, String value) {
        this.name = name;
    }

    @Override
    public final String getName() {
        return name;
    }
}
