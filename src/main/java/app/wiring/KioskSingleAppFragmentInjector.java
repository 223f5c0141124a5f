/*
 * Sets a KioskSingleAppFragment's view model factory from alarmProvider when inject runs. A target
 * of another type fails at the cast, before any field is set.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.kiosk.apps.single.KioskSingleAppFragment;

public final class KioskSingleAppFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public KioskSingleAppFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        KioskSingleAppFragment typed = (KioskSingleAppFragment) target;
        typed.viewModelFactory = component.alarmProvider.get();
    }
}
