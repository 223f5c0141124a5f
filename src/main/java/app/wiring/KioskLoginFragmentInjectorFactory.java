/*
 * Creates injectors for a KioskLoginFragment. A wrong argument type fails at the cast and null
 * fails the explicit check; otherwise a new KioskLoginFragmentInjector over the held component is
 * returned.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.kiosk.login.KioskLoginFragment;

public final class KioskLoginFragmentInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public KioskLoginFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object o) {
        KioskLoginFragment instance = (KioskLoginFragment) o;
        if (instance == null) {
            throw new NullPointerException();
        } else {
            return new KioskLoginFragmentInjector(component);
        }
    }
}
