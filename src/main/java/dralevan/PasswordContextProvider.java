package dralevan;

import pl.solberia.mimetec.app.di.CommandFactoryProvider;
import pl.solberia.mimetec.app.di.EventPelleTiaProvider;
import pl.solberia.mimetec.app.di.MtpProvider3;
import pl.solberia.mimetec.app.di.PasswordStatusFactory;
import pl.solberia.mimetec.app.di.RegistrationTypeProvider;
import pl.solberia.mimetec.app.di.ResetPasswordSufficiencyFactory;
import pl.solberia.mimetec.app.di.ServiceProviderFactoryAd;
import pl.solberia.mimetec.domain.api.AdminApi;
import pl.solberia.mimetec.domain.cmd.password.PasswordExpiryChecker;
import pl.solberia.mimetec.domain.enroll.BusEventAwaiter;
import pl.solberia.mimetec.domain.eventbus.PublishEventBus;
import pl.solberia.mimetec.domain.mtp.MtpDependencies;
import pl.solberia.mimetec.domain.password.PasswordChangeAction2;
import pl.solberia.mimetec.domain.password.PasswordChangeState;
import pl.solberia.mimetec.domain.password.status.PasswordStatusVerifier;

import admin3.RegistrationFlow;

import rb.a_2;

/**
 * Assembles a PasswordContext from nine providers. Nothing is cached: every get() resolves each
 * provider again and returns a new context.
 */
public final class PasswordContextProvider implements a_2 {
    public final a_2<AdminApi> adminApiProvider;
    public final a_2<PasswordChangeState> passwordProvider;
    public final a_2<PublishEventBus> eventBusProvider;
    public final a_2<BusEventAwaiter> enrollmentProvider;
    public final a_2<MtpDependencies> mtpProvider;
    public final a_2<RegistrationFlow> dataStoreProvider;
    public final a_2<PasswordStatusVerifier> statusProvider;
    public final a_2<PasswordExpiryChecker> passwordCommandProvider;
    public final a_2<PasswordChangeAction2> policyProvider;

    /**
     * Most parameters are concrete provider classes, but each is stored in an a_2 field, so every
     * one of those classes must be assignable to a_2.
     */
    public PasswordContextProvider(a_2 adminApiProvider, ServiceProviderFactoryAd passwordProvider, a_2 eventBusProvider, EventPelleTiaProvider enrollmentProvider, MtpProvider3 mtpProvider, RegistrationTypeProvider dataStoreProvider, PasswordStatusFactory statusProvider, CommandFactoryProvider passwordCommandProvider, ResetPasswordSufficiencyFactory policyProvider) {
        this.adminApiProvider = adminApiProvider;
        this.passwordProvider = passwordProvider;
        this.eventBusProvider = eventBusProvider;
        this.enrollmentProvider = enrollmentProvider;
        this.mtpProvider = mtpProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.statusProvider = statusProvider;
        this.passwordCommandProvider = passwordCommandProvider;
        this.policyProvider = policyProvider;
    }

    @Override
    public Object get() {
        // Providers are queried in PasswordContext's parameter order. An exception from any of
        // them aborts get() before the context is built.
        AdminApi adminApi = adminApiProvider.get();
        PasswordChangeState passwordManager = passwordProvider.get();
        PublishEventBus eventBus = eventBusProvider.get();
        BusEventAwaiter enrollment = enrollmentProvider.get();
        MtpDependencies mtpService = mtpProvider.get();
        RegistrationFlow dataStore = dataStoreProvider.get();
        PasswordStatusVerifier statusTracker = statusProvider.get();
        PasswordExpiryChecker passwordCommand = passwordCommandProvider.get();
        PasswordChangeAction2 policyManager = policyProvider.get();
        return new PasswordContext(adminApi, passwordManager, eventBus, enrollment, mtpService, dataStore, statusTracker, passwordCommand, policyManager);
    }
}
