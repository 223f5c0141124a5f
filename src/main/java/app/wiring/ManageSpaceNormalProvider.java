/*
 * Each get returns a new ManageSpaceNormalFragmentInjectorFactory bound to component.self. No
 * state is shared between calls.
 */
package app.wiring;

import javax.inject.Provider;

public final class ManageSpaceNormalProvider implements Provider<Object> {
    public final AppComponent component;

    public ManageSpaceNormalProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ManageSpaceNormalFragmentInjectorFactory(component.self);
    }
}
