/*
 * Each get returns a new EnrollActivityInjectorFactory bound to component.self.
 */
package app.wiring;

import javax.inject.Provider;

public final class NotificationProvider implements Provider<Object> {
    public final AppComponent component;

    public NotificationProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new EnrollActivityInjectorFactory(component.self);
    }
}
