/*
 * Wraps an AdRequest2 as a KeyProvider whose key is derived from the request's id once, in the
 * constructor, and then returned unchanged.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * {@link AdRequest2} 的 key 提供工具类
 */
public class KeyedRequest implements KeyProvider<String> {
    public final AdRequest2 request;

    protected final String key;

    public KeyedRequest(@NonNull AdRequest2 request) {
        this.request = request;
        this.key = sg.bigo.ads.common.utils.Zsh.Nk390(request.id);
    }

    @Override
    public @NonNull
    String getKey() {
        return key;
    }
}
