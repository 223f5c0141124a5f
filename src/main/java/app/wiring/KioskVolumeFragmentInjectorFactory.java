/*
 * Gives each KioskVolumeFragment a new injector. create throws on a null or wrong-typed fragment,
 * then returns an injector that holds only the component.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.kiosk.settings.volume.KioskVolumeFragment;

public final class KioskVolumeFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public KioskVolumeFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        // casts and null-checks the target
        ((KioskVolumeFragment) fragment).getClass();
        return new KioskVolumeFragmentInjector(component);
    }
}
