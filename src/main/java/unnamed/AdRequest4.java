package unnamed;

/**
 * A Bigo ad request made by an AdProvider2 for one session.
 */
public interface AdRequest4 {
}
