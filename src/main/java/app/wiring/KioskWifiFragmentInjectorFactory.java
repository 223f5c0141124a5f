/*
 * Creates a KioskWifiFragmentMembersInjector bound to this component for each create call. The
 * fragment is validated but kept nowhere.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.kiosk.settings.wifi.KioskWifiFragment;

public final class KioskWifiFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public KioskWifiFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        // casts and null-checks the target
        ((KioskWifiFragment) fragment).getClass();
        return new KioskWifiFragmentMembersInjector(component);
    }
}
