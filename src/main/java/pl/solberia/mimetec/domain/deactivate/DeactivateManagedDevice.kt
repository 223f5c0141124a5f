/*
 * Builds a managed device's whole deactivation as one sequential Completable. It first turns off
 * PelleTia, kiosk and device-owner policies, then clears the app restriction, location and files
 * profiles, and only then sends the deactivation with its reason. After the send, it passes each
 * listed Wi-Fi network to WifiDeleteMapper and removes the APN, the work account, companion-app
 * data, LorbeRen and the wallpaper. It then hands each installed package from the managed
 * configuration list to PackageUninstallMapper and clears the stored task. Permission,
 * connectivity and lock-timeout revocation follow, and the shared handler action runs last. Moving
 * a step across the send changes what the device still holds when the sender reports.
 */
package pl.solberia.mimetec.domain.deactivate

import certificate.CertificateManager
import app.profile2.DispatchRunnable
import app.profile2.PelleTiaContext
import app.profile2.PelleTiaSupplier
import contacts.ContactsApi
import app.task.component.TaskComponent
import app.services.FileStorage
import geofencing.GeofencingSender
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kiosk.actions.DisableKioskUseCase
import belbero.PelleTiaEnableCommand
import app.registration.CloudMessagingRepo
import app.devicecontrol.PasswordNotifier
import app.permission4.PermissionCompletableBuilder
import pl.solberia.mimetec.app.contentobserver.ObserverCallable
import pl.solberia.mimetec.domain.DeactivationController
import pl.solberia.mimetec.domain.DeviceEventBus
import pl.solberia.mimetec.domain.SolberiaStatusBus
import pl.solberia.mimetec.domain.afw.account.RemoveWorkAccount
import pl.solberia.mimetec.domain.apn.ApnRemoveWithCheckSupplier
import pl.solberia.mimetec.domain.apn.ApnRepositoryHolder
import pl.solberia.mimetec.domain.application.configuration.ApplicationConfigurationDependencies
import pl.solberia.mimetec.domain.application.configuration.ConfigurationCallable
import pl.solberia.mimetec.domain.application.configuration.InstalledPackageFilter
import pl.solberia.mimetec.domain.communication.connection.ListFlattener
import pl.solberia.mimetec.domain.application.configuration.PackageUninstallMapper
import pl.solberia.mimetec.domain.application.restriction.ProfileFlatMapper
import pl.solberia.mimetec.domain.application.restriction.RestrictionContext
import pl.solberia.mimetec.domain.backup.BackupDeleteScheduler
import pl.solberia.mimetec.domain.cmd.files.FilesProfileBulkRemover
import pl.solberia.mimetec.domain.cmd.location.LocationCallable
import pl.solberia.mimetec.domain.location.profile.LocationProfileRestorer
import pl.solberia.mimetec.domain.wallpaper.WallpaperRemover
import pl.solberia.mimetec.domain.wifi.ListFlattenMapper
import pl.solberia.mimetec.domain.wifi.WifiConfigurator
import pl.solberia.mimetec.domain.wifi.WifiDeleteMapper
import app.policy5.MaxTimeToLockRevoker
import app.policy5.PolicyApis
import app.policy5.RevokePoliciesAction
import app.policy5.SmartLockApi
import app.realm.RealmDispatchRunnable
import app.realm.RealmStateRunnable
import app.lorberen.LorbeRenFlowSupplier
import geofencing.deleteGeofence
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.cmd.application.restriction.AppRestrictionProfileAddData
import pl.solberia.mimetec.domain.wifi.WifiNetworkData
import pl.solberia.mimetec.domain.deactivate.SafeModeAction as CleanupAction
import pl.solberia.mimetec.domain.deactivate.KioskStopAction as ResetAction
import pl.solberia.mimetec.domain.deactivate.AdminRevokeAction as FinalCleanupAction
import pl.solberia.mimetec.domain.deactivate.DeactivateActionRunnable as HandlerAction

/**
 * Calls such as pelleTiaDisable(Any()), removeKiosk.execute() and
 * deactivateSender.deactivate(reason) are made when sendDeactivation assembles the chain, but
 * fromAction, fromCallable and defer steps do their work only when concat reaches them. A null
 * from the restriction or Wi-Fi callable makes that Maybe complete empty, so the step is skipped.
 * ifInstalled checks isAppInstalled through removeWorkAccount.adminApi at that moment, so an
 * absent companion app completes at once. In the Wi-Fi and package chains, flatMapCompletable
 * subscribes each item's Completable as it arrives, and the first inner error ends only that step.
 */
class DeactivateManagedDevice(
    val filesApi: FileStorage,
    val databasePort: TaskComponent,
    val certificatePort: CertificateManager,
    configRepo: DeactivationController,
    loadingMessageEventBus: DeviceEventBus,
    solberiaEventBus: SolberiaStatusBus,
    val removeWorkAccount: RemoveWorkAccount,
    val notificationApi: PasswordNotifier,
    val removeApn: ApnRepositoryHolder,
    val removeManagedConfigurationOnDeactivate: ApplicationConfigurationDependencies,
    val removeAppRestrictionProfile: RestrictionContext,
    val backupProfileDelOnDeactivate: BackupDeleteScheduler,
    topicSubscriptionManager: CloudMessagingRepo,
    val removeAllFilesProfiles: FilesProfileBulkRemover,
    val geofencingRequestSender: GeofencingSender,
    val pelleTiaDisable: PelleTiaEnableCommand,
    val removeConnectivityProfile: PelleTiaContext,
    val contactsApi: ContactsApi,
    val deactivateSender: DeactivateSender,
    val removeKiosk: DisableKioskUseCase,
    val removeLocationProfile: LocationProfileRestorer,
    val revokeAllPermissions: PermissionCompletableBuilder,
    val revokeDeviceOwnerPolicy: PolicyApis,
    val revokeMaxTimeToLock: MaxTimeToLockRevoker,
    val smartLockApi: SmartLockApi,
    val disableLorbeRenOnDeactivate: LorbeRenFlowSupplier,
    val removeWallpaperProfile: WallpaperRemover,
    val removeWifiConfigurationsOnDeactivate: WifiConfigurator,
) : DeactivateHandler(
    configRepo,
    loadingMessageEventBus,
    solberiaEventBus,
    topicSubscriptionManager,
) {
    // Every step runs even when an earlier one fails; errors are reported once all steps are done.
    override fun sendDeactivation(reason: Reason): Completable =
        Completable.concatArrayDelayError(
            pelleTiaDisable(Any()).ignoreElement(),
            removeKiosk.execute(),
            Completable.fromAction(RevokePoliciesAction(revokeDeviceOwnerPolicy)),
            Maybe.fromCallable(ObserverCallable(2, removeAppRestrictionProfile) as Callable<AppRestrictionProfileAddData>)
                .flatMapCompletable(ProfileFlatMapper(removeAppRestrictionProfile)),
            removeLocationProfile.restoreProfile(),
            removeAllFilesProfiles.removeAllProfiles(),
            deactivateSender.deactivate(reason),
            Maybe.fromCallable(LocationCallable(2, removeWifiConfigurationsOnDeactivate))
                .flatMapObservable(ListFlattenMapper as Function<Any?, Observable<WifiNetworkData>>)
                .flatMapCompletable(WifiDeleteMapper(removeWifiConfigurationsOnDeactivate)),
            Completable.fromAction(CleanupAction(0, this)),
            Completable.fromAction(RealmDispatchRunnable(1, this)),
            Completable.defer(ApnRemoveWithCheckSupplier(removeApn)),
            removeWorkAccount.removeAccount(),
            ifInstalled("pl.solberia.geofencing") { geofencingRequestSender.deleteGeofence(60L) },
            ifInstalled("pl.solberia.backup") { backupProfileDelOnDeactivate.deleteBackup() },
            disableLorbeRenOnDeactivate(),
            removeWallpaperProfile(),
            Single.fromCallable(ConfigurationCallable(0, removeManagedConfigurationOnDeactivate))
                .flatMapObservable(ListFlattener as Function<Any, Observable<String>>)
                .filter(InstalledPackageFilter(removeManagedConfigurationOnDeactivate))
                .flatMapCompletable(PackageUninstallMapper(removeManagedConfigurationOnDeactivate)),
            Completable.fromAction(RealmStateRunnable(1, this)),
            databasePort.removeTask,
            Completable.fromAction(ResetAction(this)),
            Completable.fromAction(FinalCleanupAction(this)),
            revokeAllPermissions(),
            Completable.defer(PelleTiaSupplier(0, removeConnectivityProfile)),
            Completable.fromAction(DispatchRunnable(1, revokeMaxTimeToLock)),
            Completable.fromAction(HandlerAction(0, this)),
        )

    /** A companion app's step: a device without the app holds nothing of it to remove. */
    private fun ifInstalled(packageName: String, step: () -> Completable): Completable =
        Completable.defer { if (removeWorkAccount.adminApi.isAppInstalled(packageName)) step() else Completable.complete() }
}
