/*
 * Supplies either a new CommandRegistry or a new UnsupportedAppCommandHandler through the Provider
 * type imported from the dependency package, chosen by kind.
 */
package pl.solberia.mimetec.app.di;

import app.command.CommandRegistry;
import dependency.Provider;
import pl.solberia.mimetec.domain.cmd.application.UnsupportedAppCommandHandler;

public final class CommandRegistryFactory implements Provider {
    public final int kind;
    /**
     * Must be an n6_2 when kind is 0 and a t_2 for any other kind, matching the casts in get().
     */
    public final Object source;

    public CommandRegistryFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                com.google.android.gms.internal.measurement.n6_2 measurementModule = (com.google.android.gms.internal.measurement.n6_2) source;
                measurementModule.getClass();
                return new CommandRegistry();
            default:
                com.google.gson.internal.t_2 gsonModule = (com.google.gson.internal.t_2) source;
                // Neither module contributes to the object built; only its non-null presence is
                // checked.
                gsonModule.getClass();
                return new UnsupportedAppCommandHandler();
        }
    }
}
