/*
 * Builds one of two command objects, chosen by the kind given at construction, reading the source
 * in a different way for each kind.
 */
package app.factory;

import app.callback.PermissionGateway;
import javax.inject.Provider;
import pl.solberia.mimetec.domain.application.uninstall.HandleAuthenticatorApp;
import pl.solberia.mimetec.domain.cmd.application.UnsupportedAppCommand;

public final class CaseProvider implements Provider {
    /**
     * 0 builds UnsupportedAppCommand; any other value builds HandleAuthenticatorApp.
     */
    public final int kind;
    /**
     * For kind 0 this must be a t_2; otherwise it must be a Provider of PermissionGateway, or the
     * cast throws ClassCastException.
     */
    public final Object source;

    public CaseProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                ((com.google.gson.internal.t_2) source).getClass();
                return new UnsupportedAppCommand();
            default:
                // The gateway is fetched from the wrapped provider on every get call.
                PermissionGateway gateway = (PermissionGateway) ((Provider) source).get();
                return new HandleAuthenticatorApp(gateway);
        }
    }
}
