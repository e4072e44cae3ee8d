package unnamed;

public interface VideoEventListener {
}
