/*
 * Assembles a PasswordContext for dependency injection. The constructor keeps one provider per
 * collaborator, and get() asks each provider for its value in the same order as PasswordContext's
 * constructor parameters, then returns a new context. Each get() call produces a separate
 * PasswordContext; whether the collaborators inside it are shared depends on the providers passed
 * in.
 */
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

import javax.inject.Provider;

public final class PasswordContextProvider implements Provider {
    public final Provider<AdminApi> adminApiProvider;
    public final Provider<PasswordChangeState> passwordProvider;
    public final Provider<PublishEventBus> eventBusProvider;
    public final Provider<BusEventAwaiter> enrollmentProvider;
    public final Provider<MtpDependencies> mtpProvider;
    public final Provider<RegistrationFlow> dataStoreProvider;
    public final Provider<PasswordStatusVerifier> statusProvider;
    public final Provider<PasswordExpiryChecker> passwordCommandProvider;
    public final Provider<PasswordChangeAction2> policyProvider;

    /**
     * Most parameters are concrete provider classes, but each is stored in an Provider field, so every
     * one of those classes must be assignable to Provider.
     */
    public PasswordContextProvider(Provider adminApiProvider, ServiceProviderFactoryAd passwordProvider, Provider eventBusProvider, EventPelleTiaProvider enrollmentProvider, MtpProvider3 mtpProvider, RegistrationTypeProvider dataStoreProvider, PasswordStatusFactory statusProvider, CommandFactoryProvider passwordCommandProvider, ResetPasswordSufficiencyFactory policyProvider) {
        this.adminApiProvider = adminApiProvider;
        // The explicit cast moves the Provider check to run time, so a ServiceProviderFactoryAd
        // that does not implement Provider fails here with ClassCastException when this object is
        // built; the same holds for the other three cast arguments.
        this.passwordProvider = (Provider) passwordProvider;
        this.eventBusProvider = eventBusProvider;
        this.enrollmentProvider = (Provider) enrollmentProvider;
        // With no cast here, MtpProvider3, like PasswordStatusFactory and
        // ResetPasswordSufficiencyFactory, must be a Provider subtype at compile time.
        this.mtpProvider = mtpProvider;
        this.dataStoreProvider = (Provider) dataStoreProvider;
        this.statusProvider = statusProvider;
        this.passwordCommandProvider = (Provider) passwordCommandProvider;
        this.policyProvider = policyProvider;
    }

    @Override
    public Object get() {
        // The fields were raw-assigned, so a provider yielding the wrong type is only caught by a
        // ClassCastException at these typed local assignments.
        AdminApi adminApi = adminApiProvider.get();
        PasswordChangeState passwordManager = passwordProvider.get();
        PublishEventBus eventBus = eventBusProvider.get();
        BusEventAwaiter enrollment = enrollmentProvider.get();
        MtpDependencies mtpService = mtpProvider.get();
        RegistrationFlow dataStore = dataStoreProvider.get();
        PasswordStatusVerifier statusTracker = statusProvider.get();
        PasswordExpiryChecker passwordCommand = passwordCommandProvider.get();
        PasswordChangeAction2 policyManager = policyProvider.get();
        // Argument order must match PasswordContext's parameter list; all nine types differ, so a
        // swap fails to compile rather than putting a value in the wrong field.
        return new PasswordContext(adminApi, passwordManager, eventBus, enrollment, mtpService, dataStore, statusTracker, passwordCommand, policyManager);
    }
}
