/*
 * Exposes the Context stored in an AppContextModule, returning that same instance on every call.
 */
package app.wiring;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextProvider implements Provider {

    public final AppContextModule module;

    public ContextProvider(final AppContextModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Context context = module.context;
        // Dagger's check throws if the module holds a null context, so null never leaves this
        // provider.
        Preconditions.checkNotNullFromProvides(context);
        return context;
    }
}
