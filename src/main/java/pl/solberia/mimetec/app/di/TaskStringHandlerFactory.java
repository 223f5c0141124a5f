/*
 * Creates a new TaskStringHandler on each get() call, keeping the EmptyModuleHolder only to
 * require that it is non-null.
 */
package pl.solberia.mimetec.app.di;

import afw.cmd.TaskStringHandler;
import javax.inject.Provider;

public final class TaskStringHandlerFactory implements Provider {
    public final EmptyModuleHolder module;

    public TaskStringHandlerFactory(EmptyModuleHolder module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        EmptyModuleHolder holder = module;
        // Throws NullPointerException for a null holder.
        holder.getClass();
        return new TaskStringHandler();
    }
}
