/*
 * Finds an a0_2 for a class by asking its providers in list order, then caches the outcome per
 * class in a CodecCache, including the case where no provider answered. Lookups started through a
 * or getOrCreate pass a CodecKey as the lookup context, so nested requests from providers return
 * through CodecKey.a and its cycle check. Two registries count as equal when they hold providers
 * of the same classes in the same order.
 */
package app.codec;

import androidx.compose.foundation.h0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.bson.codecs.a0_2;
import org.bson.codecs.configuration.CodecConfigurationException;

public final class CodecRegistry implements uc.b_2, uc.a_2 {
    public final CodecCache cache = new CodecCache();
    public final ArrayList providers;

    public CodecRegistry(List<? extends uc.a_2> providers) {
        // Hands the non-null, non-empty condition and its message to h0_2.b, then copies the list,
        // so later changes to the caller's list are not seen.
        h0_2.b("codecProviders must not be null or empty", providers != null && providers.size() > 0);
        this.providers = new ArrayList(providers);
    }

    @Override
    public <T> a0_2<T> a(Class<T> clazz) {
        return getOrCreate(new CodecKey<T>(this, clazz));
    }

    @Override
    public <T> a0_2<T> b(Class<T> clazz, uc.b_2 registry) {
        // Unlike getOrCreate, this asks the providers with the given context and neither reads nor
        // writes the cache; the first non-null answer wins, and null means no provider matched.
        for (uc.a_2 provider : (ArrayList<uc.a_2>) providers) {
            a0_2<T> codec = provider.<T>b(clazz, registry);
            if (codec != null) {
                return codec;
            }
        }
        return null;
    }

    public <T> a0_2<T> getOrCreate(CodecKey<T> codecKey) {
        ConcurrentHashMap codecs = cache.codecs;
        // The cache is keyed by class only, so the key's parent chain does not change which cached
        // result is reused.
        if (!codecs.containsKey(codecKey.type)) {
            for (uc.a_2 provider : (ArrayList<uc.a_2>) providers) {
                // The key itself is passed as the provider's context, so any nested lookups run
                // through CodecKey.a.
                a0_2<T> codec = provider.<T>b(codecKey.type, codecKey);
                if (codec != null) {
                    codecs.put(codecKey.type, new Option.Some<>(codec));
                    return codec;
                }
            }
            // A miss is cached as Option.NONE, so a later request for the same class throws at
            // once without asking the providers again.
            codecs.put(codecKey.type, Option.NONE);
        }

        if (codecs.containsKey(codecKey.type)) {
            Option option = (Option) codecs.get(codecKey.type);
            if (!option.isEmpty()) {
                return (a0_2<T>) option.get();
            }
        }

        // Reached when the cached entry for the class is NONE.
        throw new CodecConfigurationException(String.format("Can't find a codec for %s.", codecKey.type));
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CodecRegistry that = (CodecRegistry) o;

        if (providers.size() != that.providers.size()) return false;
        for (int i = 0; i < providers.size(); i++) {
            // Only provider classes are compared, not their state; hashCode hashes the same
            // classes in the same order, so it agrees with equals.
            if (((uc.a_2) providers.get(i)).getClass() != ((uc.a_2) that.providers.get(i)).getClass()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        for (Object provider : providers) {
            result = 31 * result + provider.getClass().hashCode();
        }
        return result;
    }
}
