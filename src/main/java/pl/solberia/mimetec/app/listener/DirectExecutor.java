/*
 * Runs each task at once on the caller's thread, so any exception it throws propagates straight to
 * the caller.
 */
package pl.solberia.mimetec.app.listener;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
