/*
 * Chooses by kind between two bindings: 0 returns a new AppDataCommandMapper from a
 * CommandMapperModule, and other kinds return a new ConnectivityModelHandler from a FactoryModule.
 */
package pl.solberia.mimetec.app.di;

import connectivity.ConnectivityModelHandler;
import factory.FactoryModule;
import app.command.mapping.AppDataCommandMapper;

public final class ConnectivityModelHandlerProvider implements javax.inject.Provider {

    public final int kind;
    public final Object source;

    public ConnectivityModelHandlerProvider(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.source;

        switch (i) {
            case 0:
                ((androidx.compose.material.CommandMapperModule) obj).getClass();
                return new AppDataCommandMapper();
            // Reached for every kind except 0; the source must then be a non-null FactoryModule,
            // or the cast or getClass() throws.
            default:
                ((FactoryModule) obj).getClass();
                return new ConnectivityModelHandler();
        }
    }
}
