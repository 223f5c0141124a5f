/*
 * Supplies either a new PendingEnvelopes or a new UnsupportedAppCommand, with kind picking the
 * branch and source holding the module it needs.
 */
package pl.solberia.mimetec.app.di;

import app.sync3.PendingEnvelopes;
import javax.inject.Provider;
import pl.solberia.mimetec.domain.cmd.application.UnsupportedAppCommand;

public final class CmdProviderFactory implements Provider {
    public final int kind;
    /**
     * Expected to be an EnvelopeSyncModule for kind 0 and a t_2 otherwise; a mismatch fails the
     * cast with ClassCastException.
     */
    public final Object source;

    public CmdProviderFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                com.google.android.gms.internal.measurement.EnvelopeSyncModule measurementModule = (com.google.android.gms.internal.measurement.EnvelopeSyncModule) source;
                // Serves only as a null check on the module.
                measurementModule.getClass();
                return new PendingEnvelopes();
            default:
                com.google.gson.internal.t_2 gsonModule = (com.google.gson.internal.t_2) source;
                gsonModule.getClass();
                return new UnsupportedAppCommand();
        }
    }
}
