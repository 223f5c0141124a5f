/*
 * Holds no component: create checks that its argument is a non-null KioskMobileNetworksFragment,
 * throwing ClassCastException or NullPointerException otherwise, and returns a new argument-less
 * KioskMobileNetworksFragmentInjector from app.binding.
 */
package app.wiring;

import app.binding.KioskMobileNetworksFragmentInjector;
import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.kiosk.settings.KioskMobileNetworksFragment;

public final class KioskMobileNetworksFragmentInjectorFactory implements AndroidInjector.Factory {

    @Override
    public final AndroidInjector create(Object o) {
        KioskMobileNetworksFragment instance = (KioskMobileNetworksFragment) o;
        if (instance == null) {
            throw new NullPointerException();
        } else {
            return new KioskMobileNetworksFragmentInjector();
        }
    }
}
