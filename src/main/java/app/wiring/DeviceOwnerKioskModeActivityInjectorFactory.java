/*
 * Factory for the kiosk mode activity's injector. create checks the argument's type and nullness,
 * then returns a new injector holding only this factory's AppComponent.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.kiosk.DeviceOwnerKioskModeActivity;

public final class DeviceOwnerKioskModeActivityInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public DeviceOwnerKioskModeActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object activity) {
        // casts and null-checks the target
        ((DeviceOwnerKioskModeActivity) activity).getClass();
        return new DeviceOwnerKioskModeActivityInjector(component);
    }
}
