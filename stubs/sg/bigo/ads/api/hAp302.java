// Stand-in for the Bigo Ads SDK's obfuscated video controller type sg.bigo.ads.api.hAp302 (implemented by
// AdMediaView's PlayerWrapper) and its two listener types.
package sg.bigo.ads.api;

public interface hAp302 {
    interface Nk390 {
    }

    interface rv55vzh {
    }

    void Nk390(Nk390 listener);

    void Nk390(rv55vzh listener);

    void Nk390(boolean mute);

    boolean Nk390();

    boolean T31();

    boolean isPlaying();

    void pause();

    void play();

    Nk390 rv55vzh();

    rv55vzh z57pYB();
}
