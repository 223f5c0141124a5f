/*
 * Creates the injector for a NotificationRemovedService. A null argument passes the cast and hits
 * the explicit NullPointerException; a wrong type fails at the cast. The result is a new
 * NotificationRemovedServiceMembersInjector sharing the component.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.service.NotificationRemovedService;

public final class NotificationRemovedServiceInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public NotificationRemovedServiceInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object o) {
        NotificationRemovedService instance = (NotificationRemovedService) o;
        if (instance == null) {
            throw new NullPointerException();
        } else {
            return new NotificationRemovedServiceMembersInjector(component);
        }
    }
}
