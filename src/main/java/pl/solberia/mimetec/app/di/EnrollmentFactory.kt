package pl.solberia.mimetec.app.di

import crashreport.CrashDiagnosticsProvider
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
    val adminApiProvider: rb.a_2<AdminApi>,
    viewApiProvider: ManagerFactory,
    val removeEnrollTaskProvider: rb.a_2<EnrollCommandHolder>,
    val schedulerProvider: rb.a_2<SchedulerProvider>,
    policyRepoProvider: ServiceProviderFactory,
    crashDiagnosticsApiProvider: CrashDiagnosticsProvider,
    val diagnosticsApiProvider: rb.a_2<TransferListener>,
) : rb.a_2<Any> {

    val viewApiProvider: rb.a_2<CredentialsController> = viewApiProvider
    val policyRepoProvider: rb.a_2<PolicyRepository> = policyRepoProvider
    /**
     * CrashDiagnosticsProvider is held as rb.a_2<SyncListener>; that declared element type, not
     * the parameter name, decides what EnrollFlow receives.
     */
    val crashDiagnosticsApiProvider: rb.a_2<SyncListener> = crashDiagnosticsApiProvider

    /**
     * All seven dependencies are resolved before EnrollFlow is built, one provider call each in
     * constructor order. A provider that throws stops the build before any EnrollFlow exists.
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
