package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.kiosk.settings.SettingsFragment;

public final class SettingsFragmentMembersInjector implements AndroidInjector {

    // Nothing to inject; only the instance type is checked.
    @Override
    public final void inject(Object obj) {
        // A null argument passes silently; any non-SettingsFragment throws ClassCastException.
        SettingsFragment instance = (SettingsFragment) obj;
    }
}
