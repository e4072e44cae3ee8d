package unnamed;

public interface StatConfig {
}
