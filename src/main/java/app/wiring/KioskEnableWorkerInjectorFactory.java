/*
 * Creates injectors for a KioskEnableWorker: create rejects a wrong type at the cast and null with
 * NullPointerException, then returns a new KioskEnableWorkerInjector that receives only the stored
 * component.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.work.kiosk.KioskEnableWorker;

public final class KioskEnableWorkerInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public KioskEnableWorkerInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object o) {
        KioskEnableWorker instance = (KioskEnableWorker) o;
        if (instance == null) {
            throw new NullPointerException();
        } else {
            return new KioskEnableWorkerInjector(component);
        }
    }
}
