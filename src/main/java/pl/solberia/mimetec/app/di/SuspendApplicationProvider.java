/*
 * Supplies a new NoOpAppSuspender for each get(), null-checking the AppModule first; the module
 * contributes nothing else.
 */
package pl.solberia.mimetec.app.di;

import pl.solberia.mimetec.domain.application.suspend.NoOpAppSuspender;

public final class SuspendApplicationProvider implements javax.inject.Provider {
    public final AppModule dependency;

    public SuspendApplicationProvider(AppModule appModule) {
        this.dependency = appModule;
    }

    @Override
    public final Object get() {
        this.dependency.getClass();
        return new NoOpAppSuspender();
    }
}
