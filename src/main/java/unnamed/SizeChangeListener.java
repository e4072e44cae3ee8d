package unnamed;

public interface SizeChangeListener {

    void onSizeChanged(int w, int h);
}
