/*
 * Assembles a DeactivationSequence from twenty-two collaborators, each taken from its own provider
 * or factory field. Every get call first resolves all of them one after another, in field order.
 * It then passes them to the constructor in a different order, the constructor's own. Three values
 * arrive untyped and are cast: the wallpaper factory's result to WallpaperRemover, the files
 * factory's result to FileStorage, and the activity manager factory's result to
 * android.app.ActivityManager. A mismatched object throws ClassCastException, and the
 * DeactivationSequence is never built.
 */
package pl.solberia.mimetec.app.di

import app.install3.AppInstallCommandHolder
import app.di.location.RemoveLocationProfileFactory
import app.factory.RemoveConnectivityProfileFactory
import pl.solberia.mimetec.core.database.api.DatabaseApiFactory
import pl.solberia.mimetec.domain.DeactivationController
import pl.solberia.mimetec.domain.DeviceEventBus
import pl.solberia.mimetec.domain.SolberiaStatusBus
import pl.solberia.mimetec.domain.backup.BackupDeleteScheduler
import pl.solberia.mimetec.domain.cmd.files.FilesProfileBulkRemover
import pl.solberia.mimetec.domain.deactivate.DeactivationDependencies
import pl.solberia.mimetec.domain.deactivate.DeactivationSequence
import app.certificates.di.CertificateServiceFactory as CertificatePortFactory
import app.lorberen.LorbeRenFlowSupplier
import app.unlock.CompletableUseCase

internal class DeactivateCmdFactory(
    val module: DiModuleHolder,
    val configRepo: javax.inject.Provider<DeactivationController>,
    val loadingMessageEventBus: javax.inject.Provider<DeviceEventBus>,
    val solberiaEventBus: javax.inject.Provider<SolberiaStatusBus>,
    val solberiaUnlock: javax.inject.Provider<CompletableUseCase>,
    val contactsApi: ContactsApiFactory,
    val disableLorbeRenOnDeactivate: javax.inject.Provider<LorbeRenFlowSupplier>,
    val backupProfileDelOnDeactivate: javax.inject.Provider<BackupDeleteScheduler>,
    val removeWallpaperProfile: RemoveWallpaperProfileFactory,
    val geofencingSender: GeofencingSenderFactory,
    val removeAllFilesProfiles: javax.inject.Provider<FilesProfileBulkRemover>,
    val notificationApi: NotificationApiFactory,
    val removeLocationProfile: RemoveLocationProfileFactory,
    val topicSubscriptionManager: TopicSubscriptionManagerFactory,
    val removeConnectivityProfile: RemoveConnectivityProfileFactory,
    val revokeMaxTimeToLock: RevokeMaxTimeToLockFactory,
    val workSchedulerApi: WorkSchedulerApiFactory,
    val disableAdmin: javax.inject.Provider<DeactivationDependencies>,
    val filesApi: MiscProvider3,
    val backupSendMdmDeactivated: javax.inject.Provider<AppInstallCommandHolder>,
    val databasePort: DatabaseApiFactory,
    val activityManager: ActivityManagerFactory,
    val certificatePort: CertificatePortFactory
) : javax.inject.Provider<DeactivationSequence> {
    /**
     * Resolution is eager, and no dependency is wrapped in a Lazy. A provider that throws
     * therefore aborts the whole build, and nothing partial is returned. Every collaborator is
     * created or fetched even if the sequence later uses only some of them.
     */
    override fun get(): DeactivationSequence {
        val configRepoInstance = configRepo.get()
        val loadingMessageEventBusInstance = loadingMessageEventBus.get()
        val solberiaEventBusInstance = solberiaEventBus.get()
        val solberiaUnlockInstance = solberiaUnlock.get()
        val contactsApiInstance = contactsApi.get()
        val disableLorbeRenOnDeactivateInstance = disableLorbeRenOnDeactivate.get()
        val backupProfileDelOnDeactivateInstance = backupProfileDelOnDeactivate.get()
        // This cast happens at fetch time. A wrong type fails here, before the remaining fourteen
        // providers are asked.
        val removeWallpaperProfileInstance = removeWallpaperProfile.get() as pl.solberia.mimetec.domain.wallpaper.WallpaperRemover
        val geofencingSenderInstance = geofencingSender.get()
        val removeAllFilesProfilesInstance = removeAllFilesProfiles.get()
        val notificationApiInstance = notificationApi.get()
        val removeLocationProfileInstance = removeLocationProfile.get()
        val topicSubscriptionManagerInstance = topicSubscriptionManager.get()
        val removeConnectivityProfileInstance = removeConnectivityProfile.get()
        val revokeMaxTimeToLockInstance = revokeMaxTimeToLock.get()
        val workSchedulerApiInstance = workSchedulerApi.get()
        val disableAdminInstance = disableAdmin.get()
        val filesApiInstance = filesApi.get()
        val backupSendMdmDeactivatedInstance = backupSendMdmDeactivated.get()
        val databasePortInstance = databasePort.get()
        val activityManagerInstance = activityManager.get()
        val certificatePortInstance = certificatePort.get()
        // Arguments follow the constructor's order, not the fetch order. For example,
        // activityManagerInstance is fetched twenty-first but passed first, and
        // removeWallpaperProfileInstance is fetched eighth but passed last. Reordering the fetches
        // above changes only which dependency is resolved first. Reordering this list must keep
        // each value at the parameter position of its type; a swap compiles unnoticed only where
        // two parameters share a type.
        return DeactivationSequence(
            activityManagerInstance as android.app.ActivityManager,
            filesApiInstance as app.services.FileStorage,
            databasePortInstance,
            certificatePortInstance,
            configRepoInstance,
            loadingMessageEventBusInstance,
            solberiaEventBusInstance,
            notificationApiInstance,
            workSchedulerApiInstance,
            backupSendMdmDeactivatedInstance,
            backupProfileDelOnDeactivateInstance,
            topicSubscriptionManagerInstance,
            removeAllFilesProfilesInstance,
            geofencingSenderInstance,
            removeConnectivityProfileInstance,
            contactsApiInstance,
            disableAdminInstance,
            removeLocationProfileInstance,
            revokeMaxTimeToLockInstance,
            solberiaUnlockInstance,
            disableLorbeRenOnDeactivateInstance,
            removeWallpaperProfileInstance,
        )
    }
}
