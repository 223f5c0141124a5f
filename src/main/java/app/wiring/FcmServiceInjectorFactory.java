/*
 * Builds injectors for an FcmService. create accepts only a non-null FcmService, throwing
 * ClassCastException or NullPointerException otherwise, and returns a new FcmServiceInjector that
 * depends only on the component.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.service.fcm.FcmService;

public final class FcmServiceInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public FcmServiceInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object o) {
        FcmService instance = (FcmService) o;
        if (instance == null) {
            throw new NullPointerException();
        } else {
            return new FcmServiceInjector(component);
        }
    }
}
