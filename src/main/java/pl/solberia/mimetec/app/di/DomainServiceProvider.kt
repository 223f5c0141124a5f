/*
 * Builds one of four objects, chosen by switchId, each from two dependency providers: 0 gives a
 * BackupContext, 1 a DeviceOwnerEnroller, 2 a RevokeCallsPair, and any other value an
 * EnrollmentCoordinator. Cases 0 to 2 use module only to check its type, while the last case reads
 * a third dependency out of module itself. The secondary constructor always selects that last
 * case.
 */
package pl.solberia.mimetec.app.di

import app.calls.KnoxApiHolder
import app.calls.RevokeCallsPair
import app.calls.RevokeKnoxDeps
import app.policy5.PolicyRepository
import calls.CallRevokeModule
import enrollment.EnrollmentCoordinator
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.backup.BackupContext
import pl.solberia.mimetec.domain.backup.BackupRepository
import pl.solberia.mimetec.domain.cmd.backup.BackupCommandSender
import pl.solberia.mimetec.domain.enroll.DeviceOwnerEnroller
import pl.solberia.mimetec.domain.registration.RegistrationStateChecker
import pl.solberia.mimetec.domain.registration.RegistrationStorage
import rx.scheduler.SchedulerProvider

class DomainServiceProvider (
    val module: Any?,
    val firstDependencyProvider: javax.inject.Provider<*>,
    val secondDependencyProvider: javax.inject.Provider<*>,
    val switchId: Int
) : javax.inject.Provider<Any?> {

    // In this form the third dependency is itself a provider and is passed in the module slot.
    constructor(
        firstDependencyProvider: SwitchingAdminRegistrationProvider,
        secondDependencyProvider: javax.inject.Provider<*>,
        module: ServiceProviderFactory
    ) : this(
        module, firstDependencyProvider, secondDependencyProvider, 3
    )

    override fun get(): Any? {
        // A switchId outside 0 to 2, such as 7, also falls through to the EnrollmentCoordinator
        // case.
        return when (switchId) {
            0 -> {
                // Each module cast throws ClassCastException when the module does not match the
                // switchId, so callers must pair the two correctly.
                module as BackupModule
                val metadataDependency = firstDependencyProvider.get() as BackupRepository
                val apiDependency = secondDependencyProvider.get() as BackupCommandSender
                BackupContext(metadataDependency, apiDependency)
            }

            1 -> {
                module as EnrollModule
                val adminApiDependency = firstDependencyProvider.get() as AdminApi
                val schedulersDependency = secondDependencyProvider.get() as SchedulerProvider
                DeviceOwnerEnroller(adminApiDependency, schedulersDependency)
            }

            2 -> {
                module as CallRevokeModule
                val incomingDependency = firstDependencyProvider.get() as RevokeKnoxDeps
                val repoHolderDependency = secondDependencyProvider.get() as KnoxApiHolder
                RevokeCallsPair(incomingDependency, repoHolderDependency)
            }

            else -> {
                // In this case module must be a provider, which the secondary constructor supplies
                // as a ServiceProviderFactory. It is called last, after the two other dependencies
                // have been fetched.
                val registrationCheckerDependency = firstDependencyProvider.get() as RegistrationStateChecker
                val registrationStorageDependency = secondDependencyProvider.get() as RegistrationStorage
                @Suppress("UNCHECKED_CAST")
                val policyRepositoryDependency = (module as javax.inject.Provider<PolicyRepository>).get()
                EnrollmentCoordinator(
                    registrationCheckerDependency, registrationStorageDependency, policyRepositoryDependency
                )
            }
        }
    }


}
