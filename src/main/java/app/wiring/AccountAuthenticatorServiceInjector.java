/*
 * Sets an AccountAuthenticatorService's serviceLogger from the static
 * AppComponent.createServiceLogger, passing it this injector's component. The target is cast
 * first, so any other type throws ClassCastException.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.service.AccountAuthenticatorService;

public final class AccountAuthenticatorServiceInjector implements AndroidInjector {
    /**
     * Shared graph that every inject call reads from; it is fixed at construction.
     */
    public final AppComponent component;

    public AccountAuthenticatorServiceInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        ((AccountAuthenticatorService) target).serviceLogger = AppComponent.createServiceLogger(component);
    }
}
