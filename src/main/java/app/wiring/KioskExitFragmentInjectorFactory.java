/*
 * Builds the injector for a KioskExitFragment. After the cast and null check, the fragment is not
 * used further; the returned KioskExitFragmentMembersInjector captures the component and resolves
 * dependencies later, during inject.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.kiosk.exit.KioskExitFragment;

public final class KioskExitFragmentInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public KioskExitFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object o) {
        KioskExitFragment instance = (KioskExitFragment) o;
        if (instance == null) {
            throw new NullPointerException();
        } else {
            return new KioskExitFragmentMembersInjector(component);
        }
    }
}
