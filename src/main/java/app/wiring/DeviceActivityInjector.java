/*
 * On inject, gives a DeviceActivity a string event listener from component.createModuleLogger and
 * a view model factory from alarmProvider. Both are requested again on every call.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.device.DeviceActivity;

public final class DeviceActivityInjector implements AndroidInjector {
    public final AppComponent component;

    public DeviceActivityInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        DeviceActivity typed = (DeviceActivity) target;
        typed.stringEventListener = component.createModuleLogger();
        typed.viewModelFactory = component.alarmProvider.get();
    }
}
