/*
 * Stateless factory for SettingsFragment: create rejects null or a wrong type, then returns a new
 * SettingsFragmentMembersInjector, whose inject only casts and sets no fields.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.kiosk.settings.SettingsFragment;

public final class SettingsFragmentInjectorFactory implements AndroidInjector.Factory {

    @Override
    public final AndroidInjector create(Object o) {
        SettingsFragment instance = (SettingsFragment) o;
        if (instance == null) {
            throw new NullPointerException();
        } else {
            return new SettingsFragmentMembersInjector();
        }
    }
}
