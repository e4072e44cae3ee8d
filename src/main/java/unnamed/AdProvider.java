package unnamed;

public abstract class AdProvider {
}
