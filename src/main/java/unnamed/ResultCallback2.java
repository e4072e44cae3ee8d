package unnamed;

public interface ResultCallback2 {

    void onResult(int flag, boolean isReady);
}
