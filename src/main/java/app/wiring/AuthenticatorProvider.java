/*
 * Each get builds a new AccountAuthenticatorServiceInjectorFactory over component.self, so callers
 * always receive a distinct factory.
 */
package app.wiring;

import javax.inject.Provider;

public final class AuthenticatorProvider implements Provider<Object> {
    public final AppComponent component;

    public AuthenticatorProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new AccountAuthenticatorServiceInjectorFactory(component.self);
    }
}
