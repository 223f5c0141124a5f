/*
 * Supplies a new WelcomeActivitySubcomponentFactory, bound to component.self, on every get call.
 */
package app.wiring;

import javax.inject.Provider;

public final class CommandProvider implements Provider<Object> {
    public final AppComponent component;

    public CommandProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new WelcomeActivitySubcomponentFactory(component.self);
    }
}
