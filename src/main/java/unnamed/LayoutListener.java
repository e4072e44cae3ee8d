package unnamed;

public interface LayoutListener {
    void onLayoutChanged(int top, int left, int right, int bottom);
}
