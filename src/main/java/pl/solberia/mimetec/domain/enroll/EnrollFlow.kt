/*
 * Holds the services used to clean up after enrollment and builds one Completable from them. On
 * subscription it runs three actions in sequence: a SettingsRunnable with 0 and this flow, a
 * TaskRunnable with 2 and the command holder, then a CleanupRunnable with this flow.
 */
package pl.solberia.mimetec.domain.enroll

import app.transfer.SyncListener as CrashDiagnosticsApi
import app.transfer.TransferListener as DiagnosticsApi
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.enroll.EnrollCommandHolder
import pl.solberia.mimetec.domain.enroll.SettingsRunnable as EnrollCleanupRunnable
import pl.solberia.mimetec.domain.api.AdminApi
import app.policy5.PolicyRepository
import rx.scheduler.SchedulerProvider
import app.devicecontrol.CredentialsController

class EnrollFlow(
    val adminApi: AdminApi,
    val viewApi: CredentialsController,
    val removeEnforceDeviceOwnerEnrollTask: EnrollCommandHolder,
    val scheduler: SchedulerProvider,
    val policyRepo: PolicyRepository,
    val crashDiagnosticsApi: CrashDiagnosticsApi,
    val diagnosticsApi: DiagnosticsApi
) {

    /**
     * Each action starts only after the previous one returns. An exception in any of them fails
     * the Completable and skips the later ones. Nothing runs before subscription, and each new
     * subscription runs all three again.
     */
    fun buildEnrollCompletable() = Completable.fromAction(
        EnrollCleanupRunnable(
            0,
            this
        )
    )
        .andThen(
            Completable.fromAction(
                pl.solberia.mimetec.data.cloudmessaging.TaskRunnable(
                    2,
                    removeEnforceDeviceOwnerEnrollTask
                )
            )
        )
        .andThen(
            Completable.fromAction(
                CleanupRunnable(
                    this
                )
            )
        )
}
