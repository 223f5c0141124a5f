/*
 * Produces the injector for a KnoxKioskService. create validates the argument by cast and null
 * check, then returns a new KnoxKioskServiceMembersInjector holding the component; the service
 * instance is not retained.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.service.kiosk.KnoxKioskService;

public final class KnoxKioskServiceInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public KnoxKioskServiceInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object o) {
        KnoxKioskService instance = (KnoxKioskService) o;
        if (instance == null) {
            throw new NullPointerException();
        } else {
            return new KnoxKioskServiceMembersInjector(component);
        }
    }
}
