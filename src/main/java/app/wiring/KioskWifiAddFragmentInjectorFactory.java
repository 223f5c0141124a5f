/*
 * Returns a new KioskWifiAddFragmentInjector per create call, after rejecting a null or
 * wrong-typed fragment. The fragment itself is not stored.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.kiosk.settings.wifi.KioskWifiAddFragment;

public final class KioskWifiAddFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public KioskWifiAddFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        // casts and null-checks the target
        ((KioskWifiAddFragment) fragment).getClass();
        return new KioskWifiAddFragmentInjector(component);
    }
}
