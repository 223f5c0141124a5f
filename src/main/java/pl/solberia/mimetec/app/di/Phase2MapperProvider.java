/*
 * get() returns a new Phase2Mapper each time, with the ProviderStub field serving only as a
 * non-null check.
 */
package pl.solberia.mimetec.app.di;

import app.wifi.Phase2Mapper;

public final class Phase2MapperProvider implements javax.inject.Provider {
    public final ProviderStub dependency;

    public Phase2MapperProvider(ProviderStub providerStub) {
        this.dependency = providerStub;
    }

    @Override
    public final Object get() {
        this.dependency.getClass();
        return new Phase2Mapper();
    }
}
