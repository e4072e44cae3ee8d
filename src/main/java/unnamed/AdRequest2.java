package unnamed;

/** A Bigo server answer as KeyedRequest reads it: {@code id} holds the answer's text. */
public class AdRequest2 {
    public final String id;

    /**
     * Stored as given, with no check or parsing.
     */
    public AdRequest2(String id) {
        this.id = id;
    }
}
