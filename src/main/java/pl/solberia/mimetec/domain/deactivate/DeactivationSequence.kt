package pl.solberia.mimetec.domain.deactivate

import android.app.ActivityManager
import certificate.CertificateManager
import contacts.ContactsApi
import app.task.component.TaskComponent
import app.devicecontrol.PasswordNotifier
import app.devicecontrol.TimerController
import geofencing.GeofencingSender
import geofencing.deleteGeofence
import app.install3.AppInstallCommandHolder
import app.install3.SenderResultMapper
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.DeactivationController
import pl.solberia.mimetec.domain.DeviceEventBus
import pl.solberia.mimetec.domain.SolberiaStatusBus
import pl.solberia.mimetec.domain.backup.BackupDeleteScheduler
import pl.solberia.mimetec.domain.backup.BackupFallbackRunnable
import pl.solberia.mimetec.domain.cmd.files.FilesProfileBulkRemover
import pl.solberia.mimetec.domain.location.profile.LocationProfileRestorer
import pl.solberia.mimetec.domain.wallpaper.WallpaperRemover
import app.policy5.MaxTimeToLockRevoker
import app.profile2.DispatchRunnable
import app.profile2.PelleTiaContext
import app.profile2.PelleTiaSupplier
import app.registration.CloudMessagingRepo
import app.lorberen.LorbeRenFlowSupplier
import app.services.FileStorage
import app.unlock.CompletableUseCase
import pl.solberia.mimetec.domain.deactivate.DeactivateCancelTask as UnlockFollowUpAction
import pl.solberia.mimetec.domain.deactivate.DeactivateActionTask as AdminFollowUpAction

/**
 * Parameters without val go only to DeactivateHandler and are not kept as fields here.
 */
class DeactivationSequence(
    val activityManager: ActivityManager,
    val filesApi: FileStorage,
    val databasePort: TaskComponent,
    val certificatePort: CertificateManager,
    configRepo: DeactivationController,
    loadingMessageEventBus: DeviceEventBus,
    solberiaEventBus: SolberiaStatusBus,
    val notificationApi: PasswordNotifier,
    val workSchedulerApi: TimerController,
    val backupSendMdmDeactivated: AppInstallCommandHolder,
    val backupProfileDelOnDeactivate: BackupDeleteScheduler,
    topicSubscriptionManager: CloudMessagingRepo,
    val removeAllFilesProfiles: FilesProfileBulkRemover,
    val geofencingSender: GeofencingSender,
    val removeConnectivityProfile: PelleTiaContext,
    val contactsApi: ContactsApi,
    val disableAdmin: DeactivationDependencies,
    val removeLocationProfile: LocationProfileRestorer,
    val revokeMaxTimeToLock: MaxTimeToLockRevoker,
    val solberiaUnlock: CompletableUseCase,
    val disableLorbeRenOnDeactivate: LorbeRenFlowSupplier,
    val removeWallpaperProfile: WallpaperRemover
) : DeactivateHandler(
    configRepo,
    loadingMessageEventBus,
    solberiaEventBus,
    topicSubscriptionManager
) {

    /**
     * Steps run strictly in the listed order, and each is subscribed only after the previous one
     * ends. fromAction steps and deferred steps do their work only when their turn comes. Calls
     * such as solberiaUnlock() or removeWallpaperProfile() run while this list is being built,
     * though what they return is still subscribed in sequence. The backup command's result is
     * turned into completion by SenderResultMapper. Changing the order changes which teardown work
     * has already happened when a later step runs.
     */
    override fun sendDeactivation(reason: Reason): Completable {
        // Every step runs even if an earlier one fails; errors are reported at the end
        return Completable.concatArrayDelayError(
            Completable.fromAction(DeactivationCleanup(0, this)),
            Completable.fromAction(DeactivateProfileOwnerStep(this)),
            solberiaUnlock(),
            Completable.fromAction(UnlockFollowUpAction(0, this)),
            Completable.fromAction(DeactivationTask(0, this)),
            removeAllFilesProfiles.removeAllProfiles(),
            removeLocationProfile.restoreProfile(),
            disableLorbeRenOnDeactivate(),
            backupProfileDelOnDeactivate.deleteBackup(),
            removeWallpaperProfile(),
            geofencingSender.deleteGeofence(60L),
            Completable.defer(DeviceOwnerRemoveGuard(disableAdmin)),
            Completable.fromAction(AdminFollowUpAction(0, this)),
            backupSendMdmDeactivated.sender.sendCommand(
                60L,
                "backup.mdm.deactivated",
                null
            ).flatMapCompletable(SenderResultMapper(backupSendMdmDeactivated)),
            databasePort.removeTask,
            Completable.defer(PelleTiaSupplier(0, removeConnectivityProfile)),
            Completable.fromAction(DispatchRunnable(1, revokeMaxTimeToLock)),
            Completable.fromAction(BackupFallbackRunnable(1, this))
        )
    }
}
