/*
 * Creates the injector for an AccountAuthenticatorService. create rejects a null or wrong-typed
 * argument, then returns a new injector that holds only the AppComponent.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.service.AccountAuthenticatorService;

public final class AccountAuthenticatorServiceInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public AccountAuthenticatorServiceInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object service) {
        // casts and null-checks the target
        ((AccountAuthenticatorService) service).getClass();
        // The service is not stored. The caller passes it again to inject on the returned
        // injector.
        return new AccountAuthenticatorServiceInjector(component);
    }
}
