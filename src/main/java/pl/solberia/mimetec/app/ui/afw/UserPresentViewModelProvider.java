/*
 * Assembles a new ProvisioningViewModel on each get() from six providers. Every dependency is
 * resolved when get() is called, not when this provider is constructed.
 */
package pl.solberia.mimetec.app.ui.afw;

import pl.solberia.mimetec.app.di.ComponentApiFactory;
import pl.solberia.mimetec.domain.kiosk.KioskApi;
import pl.solberia.mimetec.domain.system.UserPresentEventBus;

public final class UserPresentViewModelProvider implements javax.inject.Provider {
    public final javax.inject.Provider<RegTypeRules> afwHandler;
    public final javax.inject.Provider<app.management.ApplicationManager> clock;
    public final javax.inject.Provider<rx.scheduler.SchedulerProvider> deviceState;
    public final javax.inject.Provider<KioskApi> kioskPolicy;
    public final javax.inject.Provider<UserPresentEventBus> userPresentBus;
    public final javax.inject.Provider<app.auth.AuthenticateUseCase> userSession;

    /**
     * Four parameters are raw Provider types and are assigned to generic fields unchecked. A
     * provider of the wrong element type therefore only fails, with ClassCastException, once get()
     * uses its value.
     */
    public UserPresentViewModelProvider(javax.inject.Provider userSession, javax.inject.Provider deviceState, ComponentApiFactory kioskPolicy, app.applications.di.ApplicationsOutputAdapterProvider clock, javax.inject.Provider userPresentBus, javax.inject.Provider afwHandler) {
        this.userSession = userSession;
        this.deviceState = deviceState;
        this.kioskPolicy = kioskPolicy;
        this.clock = clock;
        this.userPresentBus = userPresentBus;
        this.afwHandler = afwHandler;
    }

    @Override
    public final Object get() {
        // Arguments run in constructor order, from userSession to afwHandler. Go by the declared
        // generic types when editing: clock holds an ApplicationManager provider and deviceState
        // holds a SchedulerProvider provider.
        return new ProvisioningViewModel(this.userSession.get(), this.deviceState.get(), this.kioskPolicy.get(), this.clock.get(), this.userPresentBus.get(), this.afwHandler.get());
    }
}
