/*
 * Groups nine password-related collaborators, in final fields, into one object so they can be
 * passed around together. PasswordContextProvider builds it from injected providers, and the
 * Actions in this package read adminApi, passwordManager and eventBus from it.
 */
package dralevan;

import pl.solberia.mimetec.domain.api.AdminApi;
import pl.solberia.mimetec.domain.cmd.password.PasswordExpiryChecker;
import pl.solberia.mimetec.domain.enroll.BusEventAwaiter;
import pl.solberia.mimetec.domain.eventbus.PublishEventBus;
import pl.solberia.mimetec.domain.mtp.MtpDependencies;
import pl.solberia.mimetec.domain.password.PasswordChangeAction2;
import pl.solberia.mimetec.domain.password.PasswordChangeState;
import pl.solberia.mimetec.domain.password.status.PasswordStatusVerifier;

import admin3.RegistrationFlow;

public final class PasswordContext {
    /**
     * Both ContainerPasswordTask and PasswordChangeNotifier call isProfileOwner() on this to
     * decide whether a change concerns the container.
     */
    public final AdminApi adminApi;
    /**
     * ContainerPasswordTask calls markStarted() on this state.
     */
    public final PasswordChangeState passwordManager;
    /**
     * PasswordChangeNotifier publishes CONTAINER_PASSWORD_CHANGED or PASSWORD_CHANGED here.
     */
    public final PublishEventBus eventBus;
    public final BusEventAwaiter enrollment;
    public final MtpDependencies mtpService;
    public final RegistrationFlow dataStore;
    public final PasswordStatusVerifier statusTracker;
    public final PasswordExpiryChecker passwordCommand;
    public final PasswordChangeAction2 policyManager;

    /**
     * Stores each argument as given, with no null checks.
     */
    public PasswordContext(
            AdminApi adminApi,
            PasswordChangeState passwordManager,
            PublishEventBus eventBus,
            BusEventAwaiter enrollment,
            MtpDependencies mtpService,
            RegistrationFlow dataStore,
            PasswordStatusVerifier statusTracker,
            PasswordExpiryChecker passwordCommand,
            PasswordChangeAction2 policyManager) {
        this.adminApi = adminApi;
        this.passwordManager = passwordManager;
        this.eventBus = eventBus;
        this.enrollment = enrollment;
        this.mtpService = mtpService;
        this.dataStore = dataStore;
        this.statusTracker = statusTracker;
        this.passwordCommand = passwordCommand;
        this.policyManager = policyManager;
    }
}
