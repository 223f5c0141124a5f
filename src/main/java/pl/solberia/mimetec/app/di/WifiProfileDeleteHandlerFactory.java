/*
 * Creates a new WifiProfileDeleteHandler every time get() is called, using the CommandMapperModule
 * only as a required non-null value.
 */
package pl.solberia.mimetec.app.di;

import app.wifi.commands.WifiProfileDeleteHandler;
import javax.inject.Provider;

public final class WifiProfileDeleteHandlerFactory implements Provider {
    public final androidx.compose.material.CommandMapperModule module;

    public WifiProfileDeleteHandlerFactory(androidx.compose.material.CommandMapperModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        androidx.compose.material.CommandMapperModule composeModule = module;
        // A null module throws NullPointerException before the handler is built.
        composeModule.getClass();
        return new WifiProfileDeleteHandler();
    }
}
