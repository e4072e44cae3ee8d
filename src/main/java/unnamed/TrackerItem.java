package unnamed;

/**
 * An entry of the Bigo event tracker's list (TrackerManager.loadList).
 */
public interface TrackerItem {
}
