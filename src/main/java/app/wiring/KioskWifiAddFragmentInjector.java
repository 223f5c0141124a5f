/*
 * Assigns a KioskWifiAddFragment's view model factory from alarmProvider on every inject. A
 * wrong-typed target throws at the cast.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.kiosk.settings.wifi.KioskWifiAddFragment;

public final class KioskWifiAddFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public KioskWifiAddFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        KioskWifiAddFragment typed = (KioskWifiAddFragment) target;
        typed.viewModelFactory = component.alarmProvider.get();
    }
}
