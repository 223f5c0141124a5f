/*
 * get() returns a new CommandHandler each time, after getClass() on the stored dependency throws
 * if it is null.
 */
package pl.solberia.mimetec.app.di;

import handlers.CommandHandler;

public final class CommandHandlerProvider implements rb.a_2 {
    public final androidx.compose.material.h2_2 dependency;

    public CommandHandlerProvider(androidx.compose.material.h2_2 module) {
        this.dependency = module;
    }

    @Override
    public final Object get() {
        this.dependency.getClass();
        return new CommandHandler();
    }
}
