/*
 * Sets a SettingsActivity's viewModelFactory from the component's alarmProvider, fetched again on
 * every inject call; an argument of another type fails with ClassCastException.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.kiosk.settings.SettingsActivity;

public final class SettingsActivityMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public SettingsActivityMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object obj) {
        ((SettingsActivity) obj).viewModelFactory = component.alarmProvider.get();
    }
}
