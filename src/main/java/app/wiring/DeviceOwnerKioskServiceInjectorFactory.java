/*
 * Produces a DeviceOwnerKioskServiceInjector for each create call. The service argument is only
 * validated, never stored, and the new injector shares this factory's component.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.service.kiosk.DeviceOwnerKioskService;

public final class DeviceOwnerKioskServiceInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public DeviceOwnerKioskServiceInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object service) {
        // casts and null-checks the target
        ((DeviceOwnerKioskService) service).getClass();
        return new DeviceOwnerKioskServiceInjector(component);
    }
}
