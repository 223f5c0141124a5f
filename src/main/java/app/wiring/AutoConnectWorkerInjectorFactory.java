/*
 * Builds the injector for an AutoConnectWorker. create casts its argument, so another type throws
 * ClassCastException, rejects null with NullPointerException, and returns a new
 * AutoConnectWorkerInjector bound to the component, not to the worker.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.work.autoconnect.AutoConnectWorker;

public final class AutoConnectWorkerInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public AutoConnectWorkerInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object o) {
        AutoConnectWorker instance = (AutoConnectWorker) o;
        if (instance == null) {
            throw new NullPointerException();
        } else {
            return new AutoConnectWorkerInjector(component);
        }
    }
}
