/*
 * Supplies a fresh CertificateProfileCommand per get() call, failing first with
 * NullPointerException if the CommandMapperModule given at construction was null.
 */
package pl.solberia.mimetec.app.di;

import app.certificate.cmd.CertificateProfileCommand;

public final class CertificateProfileCommandProvider implements javax.inject.Provider {
    public final androidx.compose.material.CommandMapperModule dependency;

    public CertificateProfileCommandProvider(androidx.compose.material.CommandMapperModule module) {
        this.dependency = module;
    }

    @Override
    public final Object get() {
        this.dependency.getClass();
        return new CertificateProfileCommand();
    }
}
