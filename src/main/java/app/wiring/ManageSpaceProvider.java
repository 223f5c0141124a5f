/*
 * Each get returns a new ManageSpaceActivityInjectorFactory, which takes no component. Reading
 * component.self still throws NullPointerException if component is null.
 */
package app.wiring;

import javax.inject.Provider;

public final class ManageSpaceProvider implements Provider<Object> {
    public final AppComponent component;

    public ManageSpaceProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        AppComponent self = component.self;
        return new ManageSpaceActivityInjectorFactory();
    }
}
