package app.context2;

import android.content.Context;

/**
 * Each get fetches the Context again and wraps it in a new ContextHolder; nothing is cached.
 */
public final class ContextProvider implements rb.a_2 {
    public final rb.a_2<Context> provider;

    public ContextProvider(rb.a_2<Context> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Context context = provider.get();
        return new ContextHolder(context);
    }
}
