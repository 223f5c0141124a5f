package pl.solberia.mimetec.app.ui.afw;

import pl.solberia.mimetec.app.di.ServiceProviderFactory2;
import pl.solberia.mimetec.domain.kiosk.KioskApi;
import pl.solberia.mimetec.domain.system.UserPresentEventBus;

public final class UserPresentViewModelProvider implements inject.Provider {
    public final inject.Provider<RegTypeRules> afwHandler;
    public final inject.Provider<app.management.ApplicationManager> clock;
    public final inject.Provider<rx.scheduler.SchedulerProvider> deviceState;
    public final inject.Provider<KioskApi> kioskPolicy;
    public final inject.Provider<UserPresentEventBus> userPresentBus;
    public final inject.Provider<app.auth.AuthenticateUseCase> userSession;

    /**
     * Four arguments are raw providers, so a wrongly typed one compiles and only fails with
     * ClassCastException when get runs.
     */
    public UserPresentViewModelProvider(inject.Provider userSession, inject.Provider deviceState, ServiceProviderFactory2 kioskPolicy, manager.ApplicationManagerProvider clock, inject.Provider userPresentBus, inject.Provider afwHandler) {
        this.userSession = userSession;
        this.deviceState = deviceState;
        this.kioskPolicy = kioskPolicy;
        this.clock = clock;
        this.userPresentBus = userPresentBus;
        this.afwHandler = afwHandler;
    }

    @Override
    public final Object get() {
        // Arguments go positionally: AuthenticateUseCase, SchedulerProvider, KioskApi,
        // ApplicationManager, UserPresentEventBus, RegTypeRules; each provider is queried per
        // call.
        return new ProvisioningViewModel(this.userSession.get(), this.deviceState.get(), this.kioskPolicy.get(), this.clock.get(), this.userPresentBus.get(), this.afwHandler.get());
    }
}
