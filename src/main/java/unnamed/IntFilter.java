package unnamed;

public interface IntFilter {

    boolean accepts(int value);

}
