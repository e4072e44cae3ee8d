package unnamed;

/***
 * result of an ad frame operation
 */
public interface AdCallback<T> {

    void onAdResult(boolean ok, T view);
}
