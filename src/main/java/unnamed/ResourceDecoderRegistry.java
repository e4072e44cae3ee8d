package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Decoders grouped by a key. Lookups walk the keys in keyOrder, so the key order decides which
 * decoders come first.
 */
public class ResourceDecoderRegistry {
    @SuppressWarnings("rawtypes")
    private final Map<String, List<Registration<?, ?>>> decodersByKey = new HashMap<>();
    private final List<String> keyOrder = new ArrayList<>();

    /**
     * The given keys come first, then the earlier keys that are not listed, in their old order.
     * For example, [a,b,c] with new order [c,x] gives [c,x,a,b].
     */
    public synchronized void prioritizeKeys(@NonNull List<String> newOrder) {
        List<String> buffer = new ArrayList<>(keyOrder);
        keyOrder.clear();
        keyOrder.addAll(newOrder);
        for (String key : buffer) {
            // Listed keys that have no bucket stay in the order; lookups skip them through the
            // null check.
            if (!newOrder.contains(key)) {
                keyOrder.add(key);
            }
        }
    }

    @NonNull
    public synchronized <T, R> List<Class<R>> findResourceClasses(
            @NonNull Class<T> modelClass,
            @NonNull Class<R> targetClass) {

        List<Class<R>> result = new ArrayList<>();
        for (String key : keyOrder) {
            List<Registration<?, ?>> registrations = decodersByKey.get(key);
            if (registrations == null) continue;
            for (Registration<?, ?> reg : registrations) {
                // Each resource class is listed once, at the position of its first match.
                if (reg.isMatch(modelClass, targetClass)
                        && !result.contains(reg.resourceClass)) {
                    @SuppressWarnings("unchecked")
                    Registration<T, R> r = (Registration<T, R>) reg;
                    result.add(r.resourceClass);
                }
            }
        }
        return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public synchronized <T, R> List<com.bumptech.glide.load.ResourceDecoder<T, R>> getDecoders(
            @NonNull Class<T> inputClass,
            @NonNull Class<R> outputClass) {

        List<com.bumptech.glide.load.ResourceDecoder<T, R>> matched = new ArrayList<>();
        for (String priority : keyOrder) {
            List<Registration<?, ?>> list = decodersByKey.get(priority);
            if (list == null) continue;
            for (Registration<?, ?> r : list) {
                // Unlike findResourceClasses, this does not remove duplicates: every matching
                // registration is returned, in key order and then in registration order.
                if (r.isMatch(inputClass, outputClass)) {
                    matched.add((com.bumptech.glide.load.ResourceDecoder<T, R>) r.transformation);
                }
            }
        }
        return matched;
    }

    public synchronized <T, R> void register(
            @NonNull String key,
            @NonNull com.bumptech.glide.load.ResourceDecoder<T, R> transformation,
            @NonNull Class<T> input,
            @NonNull Class<R> output) {

        // Registering under a new key adds that key to the end of keyOrder.
        List<Registration<?, ?>> list = getOrCreateBucket(key);
        list.add(new Registration<>(input, output, transformation));
    }

    @SuppressWarnings("rawtypes")
    @NonNull
    private synchronized List<Registration<?, ?>> getOrCreateBucket(@NonNull String key) {
        if (!keyOrder.contains(key)) {
            keyOrder.add(key);
        }
        List<Registration<?, ?>> list = decodersByKey.get(key);
        if (list == null) {
            list = new ArrayList<>();
            decodersByKey.put(key, list);
        }
        return list;
    }

    private static class Registration<T, R> {
        private final Class<T> dataClass;
        final Class<R> resourceClass;
        final com.bumptech.glide.load.ResourceDecoder<T, R> transformation;

        public Registration(
                @NonNull Class<T> dataClass,
                @NonNull Class<R> resourceClass,
                com.bumptech.glide.load.ResourceDecoder<T, R> transformation) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.transformation = transformation;
        }

        public boolean isMatch(
                @NonNull Class<?> queryDataClass,
                @NonNull Class<?> queryResourceClass) {
            // A registration matches when its input type accepts the queried input, and its output
            // can stand in for the queried output type.
            return dataClass.isAssignableFrom(queryDataClass)
                    && queryResourceClass.isAssignableFrom(resourceClass);
        }
    }
}
