/*
 * get() constructs a new StatusMapper on every call, after getClass() throws NullPointerException
 * if the SecurityProviderModule is null.
 */
package pl.solberia.mimetec.app.di;

import app.policy.mapping.StatusMapper;

public final class StatusMapperProvider implements javax.inject.Provider {
    public final SecurityProviderModule dependency;

    public StatusMapperProvider(SecurityProviderModule securityProviderModule) {
        this.dependency = securityProviderModule;
    }

    @Override
    public final Object get() {
        this.dependency.getClass();
        return new StatusMapper();
    }
}
