package unnamed;

public interface ServiceHolder {
}
