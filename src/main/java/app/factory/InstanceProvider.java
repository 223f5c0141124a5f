/*
 * Returns a new RelaySourceImpl on every get call.
 */
package app.factory;

import app.credentials.RelaySourceImpl;
import javax.inject.Provider;

public final class InstanceProvider implements Provider {
    public final StatusModule provider;

    public InstanceProvider(StatusModule provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Throws NullPointerException here if the module is null.
        provider.getClass();
        return new RelaySourceImpl();
    }
}
