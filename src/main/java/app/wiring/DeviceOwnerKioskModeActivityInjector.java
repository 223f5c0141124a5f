/*
 * Sets a DeviceOwnerKioskModeActivity's view model factory from alarmProvider whenever inject
 * runs. A target of any other type throws ClassCastException before assignment.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.kiosk.DeviceOwnerKioskModeActivity;

public final class DeviceOwnerKioskModeActivityInjector implements AndroidInjector {
    public final AppComponent component;

    public DeviceOwnerKioskModeActivityInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        DeviceOwnerKioskModeActivity typed = (DeviceOwnerKioskModeActivity) target;
        typed.viewModelFactory = component.alarmProvider.get();
    }
}
