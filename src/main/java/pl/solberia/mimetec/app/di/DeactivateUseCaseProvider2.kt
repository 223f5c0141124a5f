/*
 * Builds a DeactivateManagedDevice from twenty-eight injected dependencies, acting as a
 * javax.inject.Provider whose result is typed only as Any. Some dependencies arrive as typed
 * Providers. The rest arrive as factory objects, which are cast to typed Providers when the
 * instance is created. Each get() call first resolves every Provider once, in a fixed order, and
 * then passes the resolved values to the DeactivateManagedDevice constructor in that constructor's
 * own parameter order. No state is kept between calls apart from the Provider references
 * themselves.
 */
package pl.solberia.mimetec.app.di

import contacts.ContactsApi
import app.services.FileStorage
import app.certificates.di.CertificateServiceFactory as CertificatePortFactory
import app.registration.CloudMessagingRepo
import geofencing.GeofencingSender
import app.factory.RemoveConnectivityProfileFactory
import pl.solberia.mimetec.core.database.api.DatabaseApiFactory
import pl.solberia.mimetec.domain.DeactivationController
import pl.solberia.mimetec.domain.DeviceEventBus
import pl.solberia.mimetec.domain.SolberiaStatusBus
import pl.solberia.mimetec.domain.afw.account.RemoveWorkAccount
import pl.solberia.mimetec.domain.apn.ApnRepositoryHolder
import pl.solberia.mimetec.domain.application.configuration.ApplicationConfigurationDependencies
import pl.solberia.mimetec.domain.application.restriction.RestrictionContext
import pl.solberia.mimetec.domain.backup.BackupDeleteScheduler
import pl.solberia.mimetec.domain.cmd.files.FilesProfileBulkRemover
import pl.solberia.mimetec.domain.deactivate.DeactivateManagedDevice
import pl.solberia.mimetec.domain.deactivate.DeactivateSender
import pl.solberia.mimetec.domain.location.profile.LocationProfileRestorer
import pl.solberia.mimetec.domain.wallpaper.WallpaperRemover
import pl.solberia.mimetec.domain.wifi.WifiConfigurator
import app.lorberen.LorbeRenFlowSupplier
import app.permission4.PermissionCompletableBuilder
import javax.inject.Provider
import app.di.location.RemoveLocationProfileFactory
import app.task.component.TaskComponent
import belbero.PelleTiaEnableCommand
import app.policy5.MaxTimeToLockRevoker
import app.policy5.PolicyApis
import app.policy5.SmartLockApi
import app.devicecontrol.PasswordNotifier
import app.profile2.PelleTiaContext
import kiosk.actions.DisableKioskUseCase
import certificate.CertificateManager

/**
 * Parameters declared with val are stored as given. The others are factory objects that the
 * property initialisers below turn into typed Providers under the same names, so inside the class
 * body each of those names refers to a Provider.
 */
internal class DeactivateUseCaseProvider2(
    val module: AlarmSingleSource2,
    val configRepo: Provider<DeactivationController>,
    val loadingMessageEventBus: Provider<DeviceEventBus>,
    val solberiaEventBus: Provider<SolberiaStatusBus>,
    pelleTiaDisable: PelleTiaDisableFactory,
    removeKiosk: RemoveKioskFactory,
    val removeAppRestrictionProfile: Provider<RestrictionContext>,
    val revokeDeviceOwnerPolicy: Provider<PolicyApis>,
    deactivateSender: DeactivateSenderFactory,
    filesApi: FilesApiFactory,
    contactsApi: ContactsApiFactory,
    revokeAllPermissions: RevokeAllPermissionsFactory,
    val removeWifiConfigurationsOnDeactivate: Provider<WifiConfigurator>,
    val removeApn: Provider<ApnRepositoryHolder>,
    val backupProfileDelOnDeactivate: Provider<BackupDeleteScheduler>,
    val disableLorbeRenOnDeactivate: Provider<LorbeRenFlowSupplier>,
    geofencingRequestSender: GeofencingRequestSenderFactory,
    removeWallpaperProfile: RemoveWallpaperProfileFactory,
    val removeManagedConfigurationOnDeactivate: Provider<ApplicationConfigurationDependencies>,
    smartLockApi: SmartLockApiFactory,
    notificationApi: NotificationApiFactory,
    val removeAllFilesProfiles: Provider<FilesProfileBulkRemover>,
    removeLocationProfile: RemoveLocationProfileFactory,
    topicSubscriptionManager: TopicSubscriptionManagerFactory,
    removeConnectivityProfile: RemoveConnectivityProfileFactory,
    revokeMaxTimeToLock: RevokeMaxTimeToLockFactory,
    databasePort: DatabaseApiFactory,
    removeWorkAccount: RemoveWorkAccountFactory,
    certificatePort: CertificatePortFactory,
) : Provider<Any> {

    // Each cast checks only that the factory implements Provider, because the type argument is
    // erased at run time. A factory producing the wrong type therefore fails with
    // ClassCastException only when get() assigns its result to a local of the expected type. A
    // factory that is not a Provider at all fails here, during construction.
    val pelleTiaDisable: Provider<PelleTiaEnableCommand> = pelleTiaDisable as Provider<PelleTiaEnableCommand>
    val removeKiosk: Provider<DisableKioskUseCase> = removeKiosk as Provider<DisableKioskUseCase>
    val deactivateSender: Provider<DeactivateSender> = deactivateSender as Provider<DeactivateSender>
    val filesApi: Provider<FileStorage> = filesApi as Provider<FileStorage>
    val contactsApi: Provider<ContactsApi> = contactsApi as Provider<ContactsApi>
    val revokeAllPermissions: Provider<PermissionCompletableBuilder> =
        revokeAllPermissions as Provider<PermissionCompletableBuilder>
    val geofencingRequestSender: Provider<GeofencingSender> = geofencingRequestSender as Provider<GeofencingSender>
    val removeWallpaperProfile: Provider<WallpaperRemover> = removeWallpaperProfile as Provider<WallpaperRemover>
    val smartLockApi: Provider<SmartLockApi> = smartLockApi as Provider<SmartLockApi>
    val notificationApi: Provider<PasswordNotifier> = notificationApi as Provider<PasswordNotifier>
    val removeLocationProfile: Provider<LocationProfileRestorer> =
        removeLocationProfile as Provider<LocationProfileRestorer>
    val topicSubscriptionManager: Provider<CloudMessagingRepo> =
        topicSubscriptionManager as Provider<CloudMessagingRepo>
    // This value is handed on as a PelleTiaContext, and DeactivateManagedDevice receives it in
    // that form.
    val removeConnectivityProfile: Provider<PelleTiaContext> = removeConnectivityProfile as Provider<PelleTiaContext>
    val revokeMaxTimeToLock: Provider<MaxTimeToLockRevoker> = revokeMaxTimeToLock as Provider<MaxTimeToLockRevoker>
    // The DatabaseApiFactory is exposed as a Provider of TaskComponent, and the
    // CertificatePortFactory as a Provider of CertificateManager; those resolved types are what
    // DeactivateManagedDevice receives in its second and third positions.
    val databasePort: Provider<TaskComponent> = databasePort as Provider<TaskComponent>
    val removeWorkAccount: Provider<RemoveWorkAccount> = removeWorkAccount as Provider<RemoveWorkAccount>
    val certificatePort: Provider<CertificateManager> = certificatePort as Provider<CertificateManager>

    // Dependencies are resolved eagerly on every call, so each call constructs a fresh
    // DeactivateManagedDevice; whether the dependencies themselves are shared between calls
    // depends on the Providers passed in. If any Provider throws, the exception propagates and no
    // instance is returned, although the Providers earlier in the list have already been invoked.
    override fun get(): Any {
		// Values are fetched in the constructor's declaration order, which fixes the order in
		// which the dependency Providers run; reordering these lines changes which Provider is
		// invoked first.
		val configRepo = this.configRepo.get()
		val loadingMessageEventBus = this.loadingMessageEventBus.get()
		val solberiaEventBus = this.solberiaEventBus.get()
		val pelleTiaDisable = this.pelleTiaDisable.get()
		val removeKiosk = this.removeKiosk.get()
		val removeAppRestrictionProfile = this.removeAppRestrictionProfile.get()
		val revokeDeviceOwnerPolicy = this.revokeDeviceOwnerPolicy.get()
		val deactivateSender = this.deactivateSender.get()
		val filesApi = this.filesApi.get()
		val contactsApi = this.contactsApi.get()
		val revokeAllPermissions = this.revokeAllPermissions.get()
		val removeWifiConfigurationsOnDeactivate = this.removeWifiConfigurationsOnDeactivate.get()
		val removeApn = this.removeApn.get()
		val backupProfileDelOnDeactivate = this.backupProfileDelOnDeactivate.get()
		val disableLorbeRenOnDeactivate = this.disableLorbeRenOnDeactivate.get()
		val geofencingRequestSender = this.geofencingRequestSender.get()
		val removeWallpaperProfile = this.removeWallpaperProfile.get()
		val removeManagedConfigurationOnDeactivate = this.removeManagedConfigurationOnDeactivate.get()
		val smartLockApi = this.smartLockApi.get()
		val notificationApi = this.notificationApi.get()
		val removeAllFilesProfiles = this.removeAllFilesProfiles.get()
		val removeLocationProfile = this.removeLocationProfile.get()
		val topicSubscriptionManager = this.topicSubscriptionManager.get()
		val removeConnectivityProfile = this.removeConnectivityProfile.get()
		val revokeMaxTimeToLock = this.revokeMaxTimeToLock.get()
		val databasePort = this.databasePort.get()
		val removeWorkAccount = this.removeWorkAccount.get()
		val certificatePort = this.certificatePort.get()
		// Arguments are positional and follow DeactivateManagedDevice's parameter list rather than
		// the fetch order above. The compiler checks the type at each position, so swapping two
		// arguments of different types fails to build, while two arguments of the same type would
		// swap silently.
		return DeactivateManagedDevice(
		filesApi,
		databasePort,
		certificatePort,
		configRepo,
		loadingMessageEventBus,
		solberiaEventBus,
		removeWorkAccount,
		notificationApi,
		removeApn,
		removeManagedConfigurationOnDeactivate,
		removeAppRestrictionProfile,
		backupProfileDelOnDeactivate,
		topicSubscriptionManager,
		removeAllFilesProfiles,
		geofencingRequestSender,
		pelleTiaDisable,
		removeConnectivityProfile,
		contactsApi,
		deactivateSender,
		removeKiosk,
		removeLocationProfile,
		revokeAllPermissions,
		revokeDeviceOwnerPolicy,
		revokeMaxTimeToLock,
		smartLockApi,
		disableLorbeRenOnDeactivate,
		removeWallpaperProfile,
		removeWifiConfigurationsOnDeactivate)
    }
}
