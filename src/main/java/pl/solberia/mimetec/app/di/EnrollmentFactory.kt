/*
 * Builds an EnrollFlow each time get() is called, from seven providers. Three constructor
 * arguments arrive as concrete factory types and are recast in field initialisers to providers of
 * CredentialsController, PolicyRepository and SyncListener. The other four are stored as already
 * typed providers. get() resolves all seven into locals in a fixed order and then passes them to
 * EnrollFlow positionally, so the local order must match that constructor's parameters.
 */
package pl.solberia.mimetec.app.di

import app.setup.RegistrationHandlerProvider as CrashDiagnosticsProvider
import app.devicecontrol.CredentialsController
import app.transfer.SyncListener
import app.transfer.TransferListener
import app.policy5.PolicyRepository
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.enroll.EnrollCommandHolder
import pl.solberia.mimetec.domain.enroll.EnrollFlow
import rx.scheduler.SchedulerProvider

class EnrollmentFactory(
    val moduleInstance: EnrollModule,
    val adminApiProvider: javax.inject.Provider<AdminApi>,
    viewApiProvider: ManagerFactory,
    val removeEnrollTaskProvider: javax.inject.Provider<EnrollCommandHolder>,
    val schedulerProvider: javax.inject.Provider<SchedulerProvider>,
    policyRepoProvider: ServiceProviderFactory,
    crashDiagnosticsApiProvider: CrashDiagnosticsProvider,
    val diagnosticsApiProvider: javax.inject.Provider<TransferListener>,
) : javax.inject.Provider<Any> {

    /**
     * The cast checks only that the argument is a javax.inject.Provider; its element type is not
     * verified at this point.
     */
    val viewApiProvider: javax.inject.Provider<CredentialsController> = viewApiProvider as javax.inject.Provider<app.devicecontrol.CredentialsController>
    val policyRepoProvider: javax.inject.Provider<PolicyRepository> = policyRepoProvider as javax.inject.Provider<app.policy5.PolicyRepository>
    /**
     * CrashDiagnosticsProvider is held as javax.inject.Provider<SyncListener>; that declared element type, not
     * the parameter name, decides what EnrollFlow receives.
     */
    val crashDiagnosticsApiProvider: javax.inject.Provider<SyncListener> = crashDiagnosticsApiProvider as javax.inject.Provider<SyncListener>

    /**
     * If any provider throws, the providers after it are not called and no EnrollFlow is built.
     */
    override fun get(): Any {
        val api = adminApiProvider.get()
        val viewApi = viewApiProvider.get()
        val removeEnforceDeviceOwnerEnrollTask = removeEnrollTaskProvider.get()
        val scheduler = schedulerProvider.get()
        val policyRepo = policyRepoProvider.get()
        val crashDiagnosticsApi = crashDiagnosticsApiProvider.get()
        val diagnosticsApi = diagnosticsApiProvider.get()
        return EnrollFlow(
            api,
            viewApi,
            removeEnforceDeviceOwnerEnrollTask,
            scheduler,
            policyRepo,
            crashDiagnosticsApi,
            diagnosticsApi,
        )
    }
}
