/*
 * Constructs a new CertificateLoader on every get(); the ProviderStub field is only checked for
 * null and is otherwise unused.
 */
package pl.solberia.mimetec.app.di;

import app.wifi.commands.CertificateLoader;

public final class CertificateLoaderProvider implements javax.inject.Provider {
    public final ProviderStub dependency;

    public CertificateLoaderProvider(ProviderStub providerStub) {
        this.dependency = providerStub;
    }

    @Override
    public final Object get() {
        this.dependency.getClass();
        return new CertificateLoader();
    }
}
