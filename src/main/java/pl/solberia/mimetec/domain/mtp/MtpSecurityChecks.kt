/*
 * Runs the device security checks as one Completable. Each dependency sits behind a Lazy that is
 * resolved only when runAllChecks builds its merge. Most checks are wrapped in CompletableDefer,
 * so their suppliers run at subscription. mergeArrayDelayError subscribes to all nine sources and
 * lets each finish even if another fails, then reports the errors together.
 */
package pl.solberia.mimetec.domain.mtp

import app.network.state.NetworkInfo as NetworkInfo2
import pl.solberia.mimetec.domain.kiosk.afw.KioskPolicyNetworkSupplier as DeferredAction
import app.root.RootCheckScheduler
import app.task.component.TaskComponent
import checks.PasswordCheckSupplier
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable
import pl.solberia.mimetec.domain.administrator.AdminStatusFlowTask
import pl.solberia.mimetec.domain.administrator.HandleActiveAdminApps
import pl.solberia.mimetec.core.database.domain.migration.FlagsOrSecurityCallable

class MtpSecurityChecks(
    val databasePort: TaskComponent,
    val collectAndVerifyNetworkConnection: Lazy<NetworkCheckDeps>,
    val verifyDeviceEncryptionLazy: Lazy<SecurityStatusHolder>,
    val verifyBlueBorneVulnerabilityLazy: Lazy<SecurityStatusUpdater>,
    val verifySeLinuxStatusLazy: Lazy<SelinuxMtpSynchronizer>,
    val verifyAppsInstalled: Lazy<MtpDependencies2>,
    val senderLazy: Lazy<MtpActions>,
    val rootSchedulerLazy: Lazy<RootCheckScheduler>,
    val handleActiveAdminAppsLazy: Lazy<HandleActiveAdminApps>,
    val verifyKnoxWarrantyBitLazy: Lazy<KnoxWarrantyCheck>,
    val verifyPasswordSetLazy: Lazy<MtpDependencies>
) {

    /**
     * scheduleAlarm and the Knox warranty check are invoked while this merge is built, with the
     * time taken at that moment; only the Completables they return wait for subscription.
     */
    fun runAllChecks(): Completable {
        return Completable.mergeArrayDelayError(
            CompletableDefer(AppsInstalledSupplier(0, verifyAppsInstalled.value)),
            performNetworkCheck(),
            checkDeviceEncryption(),
            checkBlueBourne(),
            checkSeLinux(),
            rootSchedulerLazy.value.alarm.scheduleAlarm(System.currentTimeMillis()),
            checkPermissionEvents(),
            verifyKnoxWarrantyBitLazy.value(),
            CompletableDefer(PasswordCheckSupplier(1, verifyPasswordSetLazy.value))
        )

    }

    private fun performNetworkCheck(): Completable {
        // The network snapshot is read when runAllChecks is called, not at subscription.
        return collectAndVerifyNetworkConnection.value.run {
            // Falls back to an empty network description when none is available
            val networkInfo = networkApi.networkInfo ?: NetworkInfo2()
            CompletableDefer(DeferredAction(2, verifyNetworkConnection.verifyWifiConnection, networkInfo))
        }
    }


    private fun checkBlueBourne(): Completable {
        val blueBorneCheckMtp = verifyBlueBorneVulnerabilityLazy.value
        // A disabled logger skips the BlueBorne check, and a Completable that completes at once is
        // returned instead.
        return if (blueBorneCheckMtp.databasePort.logger.isEnabled()) {
            // A null from the callable gives an empty Maybe, so BlueBorneActionMapper is not
            // called; the cast fixes the value type to ReactionConfig for the mapper.
            MaybeFlatMapCompletable(
                MaybeFromCallable(FlagsOrSecurityCallable(1, blueBorneCheckMtp) as java.util.concurrent.Callable<profile.ReactionConfig>),
                BlueBorneActionMapper(blueBorneCheckMtp)
            )
        } else {
            CompletableEmpty.INSTANCE
        }
    }


    private fun checkSeLinux(): Completable {
        return CompletableDefer(SelinuxMigrationSupplier(verifySeLinuxStatusLazy.value))
    }

    private fun checkPermissionEvents(): Completable {
        return CompletableDefer(AdminStatusFlowTask(0, handleActiveAdminAppsLazy.value))
    }

    private fun checkDeviceEncryption(): Completable {
        // Only the Lazy is resolved here; MigrationSupplier runs again on each subscription.
        return CompletableDefer(MigrationSupplier(verifyDeviceEncryptionLazy.value))
    }
}
