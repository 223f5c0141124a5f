/*
 * Returns a new NotificationServiceSubcomponentFactory on each get call, built from the
 * component's self field and typed as Object.
 */
package app.wiring;

public final class NotificationServiceSubcomponentFactoryProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public NotificationServiceSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new NotificationServiceSubcomponentFactory(component.self);
    }
}
