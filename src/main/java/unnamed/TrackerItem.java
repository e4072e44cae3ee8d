package unnamed;

public interface TrackerItem {
}
