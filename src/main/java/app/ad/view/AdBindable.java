package app.ad.view;

/**
 * V is what getParentView returns, and D is what bind takes.
 */
public interface AdBindable<V, D> {
    void bind(D data);

    V getParentView();

    void release();
}
