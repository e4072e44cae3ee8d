package app.ad.view;

/**
 * A view of the player that shows one ad's data.
 */
public interface AdBindable<V, D> {
    void bind(D data);

    V getParentView();

    void release();
}
