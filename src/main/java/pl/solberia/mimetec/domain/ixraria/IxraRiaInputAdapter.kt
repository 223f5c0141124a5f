/*
 * Presents registration, policy, application and profile sources as a TaskContext. Every property
 * is a getter, so each read queries its source anew rather than returning a cached value.
 */
package pl.solberia.mimetec.domain.ixraria

import app.callback.TaskCallback
import app.callback.TaskContext
import app.management.ApplicationManager
import profile2.ChecksumStore
import profile2.ProfileRemoteSource
import pl.solberia.mimetec.domain.registration.RegistrationStorage
import app.policy5.PolicyRepository

class IxraRiaInputAdapter(
    val policyRepo: PolicyRepository,
    val registrationInfoRepo: RegistrationStorage,
    val applicationsPort: ApplicationManager,
    val localDao: ChecksumStore,
    val remoteDao: ProfileRemoteSource,
    val logger: TaskCallback,
) : TaskContext {
    override val title: String?
        get() = registrationInfoRepo.getRegistrationCode()

    override val description: String
        get() = policyRepo.getPolicyVersionName()

    override val settingsModel: ProfileRemoteSource
        get() = remoteDao

    override val statusModel: ChecksumStore
        get() = localDao

    override val callback: TaskCallback
        get() = logger

    /**
     * Reports the policy's camera-disabled flag unchanged.
     */
    override val isEnabled: Boolean
        get() = policyRepo.isCameraDisabled()

    override val isMicrosoftAuthenticatorInstalled: Boolean
        get() {
            // Refreshes the application state first, so the running check that follows reads
            // refreshed state.
            applicationsPort.getApplicationState().refresh()
            return applicationsPort.withConfiguration("com.azure.authenticator") { it.isRunning }
        }
}
