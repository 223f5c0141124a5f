/*
 * Injection provider that fetches a Context from the wrapped provider on each get and returns it
 * wrapped in a new ContextHolder.
 */
package app.context2;

import android.content.Context;

public final class ContextProvider implements javax.inject.Provider {
    public final javax.inject.Provider<Context> provider;

    public ContextProvider(javax.inject.Provider<Context> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Context context = provider.get();
        return new ContextHolder(context);
    }
}
