/*
 * Creates injectors for a SettingsActivity. create rejects a wrong type at the cast and null with
 * NullPointerException, then returns a new SettingsActivityMembersInjector holding the component,
 * not the activity.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.kiosk.settings.SettingsActivity;

public final class SettingsActivityInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public SettingsActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object o) {
        SettingsActivity instance = (SettingsActivity) o;
        if (instance == null) {
            throw new NullPointerException();
        } else {
            return new SettingsActivityMembersInjector(component);
        }
    }
}
