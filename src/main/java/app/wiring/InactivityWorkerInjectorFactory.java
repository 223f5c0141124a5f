/*
 * Builds the InactivityWorker injector. The worker is only validated, so the caller must hand it
 * to inject separately; the injector carries just the component.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.work.inactive.InactivityWorker;

public final class InactivityWorkerInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public InactivityWorkerInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object worker) {
        // casts and null-checks the target
        ((InactivityWorker) worker).getClass();
        return new InactivityWorkerInjector(component);
    }
}
