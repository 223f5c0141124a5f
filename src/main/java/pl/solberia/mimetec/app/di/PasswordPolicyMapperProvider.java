/*
 * Constructs a new PasswordPolicyMapper on each get() call; the SecurityProviderModule is only
 * null-checked, so a null one throws NullPointerException.
 */
package pl.solberia.mimetec.app.di;

import app.policy.mapping.PasswordPolicyMapper;

public final class PasswordPolicyMapperProvider implements javax.inject.Provider {
    public final SecurityProviderModule dependency;

    public PasswordPolicyMapperProvider(SecurityProviderModule securityProviderModule) {
        this.dependency = securityProviderModule;
    }

    @Override
    public final Object get() {
        this.dependency.getClass();
        return new PasswordPolicyMapper();
    }
}
