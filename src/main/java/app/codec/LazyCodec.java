/*
 * Stands in for an a0_2 whose lookup is still in progress. It resolves the real one from the
 * registry on first use and forwards each a and b call to it.
 */
package app.codec;

import org.bson.codecs.a0_2;
import org.bson.codecs.b0_2;
import org.bson.w_2;

public final class LazyCodec<T> implements a0_2<T> {
    /**
     * Declared volatile so that a delegate set by one thread is visible to others; two threads
     * that both see null will each look it up.
     */
    public volatile a0_2<T> delegate;
    public final uc.b_2 registry;
    public final Class<T> valueClass;

    public LazyCodec(Class valueClass, CodecRegistry registry) {
        this.registry = registry;
        this.valueClass = valueClass;
    }

    @Override
    public void a(org.bson.json.g_2 data, Object value, b0_2 encoderContext) {
        if (delegate == null) {
            // Resolved on use rather than in the constructor, because a LazyCodec is created while
            // the lookup for valueClass is still unfinished.
            delegate = registry.a(valueClass);
        }
        delegate.a(data, value, encoderContext);
    }

    @Override
    public T b(w_2 data, androidx.compose.ui.layout.b0_2 decoderContext) {
        if (delegate == null) {
            delegate = registry.a(valueClass);
        }
        return delegate.b(data, decoderContext);
    }
}
