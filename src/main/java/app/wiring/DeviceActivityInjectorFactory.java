/*
 * Returns a new DeviceActivityInjector per create call, after confirming the argument is a
 * non-null DeviceActivity. The activity itself is not retained.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.device.DeviceActivity;

public final class DeviceActivityInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public DeviceActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object activity) {
        // casts and null-checks the target
        ((DeviceActivity) activity).getClass();
        return new DeviceActivityInjector(component);
    }
}
