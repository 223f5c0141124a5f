/*
 * On inject, a KioskVolumeFragment gets its view model factory from alarmProvider. Any
 * non-matching target throws ClassCastException.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.kiosk.settings.volume.KioskVolumeFragment;

public final class KioskVolumeFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public KioskVolumeFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        KioskVolumeFragment typed = (KioskVolumeFragment) target;
        typed.viewModelFactory = component.alarmProvider.get();
    }
}
