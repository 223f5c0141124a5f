/*
 * Sets a KioskExitFragment's viewModelFactory from the component's alarmProvider, fetched again on
 * every inject call; no other field of the fragment is assigned here.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.kiosk.exit.KioskExitFragment;

public final class KioskExitFragmentMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public KioskExitFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object obj) {
        ((KioskExitFragment) obj).viewModelFactory = component.alarmProvider.get();
    }
}
