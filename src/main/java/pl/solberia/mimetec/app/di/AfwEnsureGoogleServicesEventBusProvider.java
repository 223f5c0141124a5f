/*
 * One provider class serves two bindings. The int kind fixed at construction decides whether get()
 * builds an AfwEnsureGoogleServicesEventBus or a CertificateProfileMapper, and source must be the
 * module type that branch expects.
 */
package pl.solberia.mimetec.app.di;

import app.certificate.cmd.CertificateProfileMapper;
import pl.solberia.mimetec.domain.autoenroll.AfwEnsureGoogleServicesEventBus;

public final class AfwEnsureGoogleServicesEventBusProvider implements javax.inject.Provider {

    public final int kind;
    public final Object source;

    public AfwEnsureGoogleServicesEventBusProvider(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.source;

        switch (i) {
            case 0:
                ((KnoxSupportModule) obj).getClass();
                return new AfwEnsureGoogleServicesEventBus();
            // Any kind but 0, such as 1 or -5, falls into this branch; a source of the wrong type
            // throws ClassCastException.
            default:
                ((androidx.compose.material.CommandMapperModule) obj).getClass();
                return new CertificateProfileMapper();
        }
    }
}
