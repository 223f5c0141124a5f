/*
 * Builds the application's dependency-injection component when the process starts, and exposes it
 * and the Application object through companion properties that other code reads. onCreate first
 * builds the component and a class-keyed injector map. It then creates the startup collaborators
 * (repository, device-state checker, loggers, Knox component holder). Finally it either registers
 * a DirectBootReceiver and waits, or calls startSetup at once. startSetup initializes WorkManager,
 * registers the activity lifecycle logger and starts an RxJava chain on the io scheduler. That
 * chain runs a startup action, repository initialization, an error fallback, a callable and a
 * final completable, in that order. Because every later step reads fields assigned in onCreate,
 * startSetup can only run after onCreate has finished.
 */
package pl.solberia.mimetec

import analytics.AnalyticsModule
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.UserManager
import android.util.Log
import apps.ApplicationsModule
import command.CommandExecutorModule
import command.CommandModule
import command.CommandParserModule
import command.CommandQueueModule
import command.CommandResultModule
import command.CommandSchedulerModule
import command.CommandStoreModule
import command.CommandSyncModule
import command.CommandValidationModule
import connection.ConnectionModule
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import deviceowner.DeviceOwnerAccountModule
import deviceowner.DeviceOwnerAppsModule
import deviceowner.DeviceOwnerModule
import deviceowner.DeviceOwnerPolicyModule
import devicestate.DeviceStateChecker
import files.FilesModule
import helpdesk.HelpDeskModule
import holder.DeviceInjectorHolder
import app.startup.DispatchCallable
import app.startup.ToggleCompletableFunction as FlatMapSyncAction
import app.startup.FlatMapSyncAction as StartupAction
import app.startup.StartupErrorConsumer
import app.startup.DispatchFunction as StartupErrorResume
import app.startup.Utils
import dagger.android.HasAndroidInjector
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import java.util.Collections
import javax.inject.Provider
import kiosk.KioskModule
import kiosk.KioskSettingsModule
import database.ComponentHolder as KnoxComponentManager
import app.di.location.LocationModule
import app.command3.ActivityLogListener as ActivityLogger
import pl.solberia.mimetec.app.notification.PasswordExpirationNotification as NotificationHelper
import pl.solberia.mimetec.app.module_logger.StartupLogger
import messages.MessagesModule
import network.NetworkModule
import notifications.NotificationsModule
import pl.solberia.mimetec.app.ActivityLifecycleLogger
import pl.solberia.mimetec.app.DeviceStateCheckerImpl
import pl.solberia.mimetec.app.di.AccountModule
import pl.solberia.mimetec.app.di.ActivityLoggerConfigFactory
import pl.solberia.mimetec.app.di.AlarmModule
import pl.solberia.mimetec.app.di.AntiFraudModule
import pl.solberia.mimetec.app.di.AppComponentModule
import pl.solberia.mimetec.app.di.AppDiModule
import pl.solberia.mimetec.app.di.ApplicationModule
import pl.solberia.mimetec.app.di.BluetoothModule
import pl.solberia.mimetec.app.di.BrightnessModule
import pl.solberia.mimetec.app.di.CallLogModule
import app.certificates.di.CertificateModule
import pl.solberia.mimetec.app.di.ComplianceModule
import pl.solberia.mimetec.app.di.ConfigModule
import pl.solberia.mimetec.app.di.ContactsModule
import pl.solberia.mimetec.app.di.DeviceLockModule
import pl.solberia.mimetec.app.di.EnrollmentModule
import pl.solberia.mimetec.app.di.EulaModule
import pl.solberia.mimetec.app.di.FcmModule
import app.factory.GeofencingModule
import pl.solberia.mimetec.app.di.HardwareModule
import pl.solberia.mimetec.app.di.HttpModule
import pl.solberia.mimetec.app.di.InstallModule
import pl.solberia.mimetec.app.di.InventoryModule
import pl.solberia.mimetec.app.di.JobModule
import pl.solberia.mimetec.app.di.MeltaTraModule
import pl.solberia.mimetec.app.di.PelleTiaModule
import pl.solberia.mimetec.app.di.ManageSpaceModule
import pl.solberia.mimetec.app.di.MessageComponent
import pl.solberia.mimetec.app.di.ModuleLoggerConfigFactory
import pl.solberia.mimetec.app.di.MtpModule
import pl.solberia.mimetec.app.di.OwnerInfoModule
import pl.solberia.mimetec.app.di.PackageModule
import app.applications.di.PasswordModule
import pl.solberia.mimetec.app.di.PermissionsModule
import pl.solberia.mimetec.app.di.PolicyModule
import pl.solberia.mimetec.app.di.PowerModule
import pl.solberia.mimetec.app.di.PreferencesModule
import pl.solberia.mimetec.app.di.ProvisioningModule
import pl.solberia.mimetec.app.di.QuarantineModule
import pl.solberia.mimetec.app.di.ReceiverModule
import pl.solberia.mimetec.app.di.RegistrationModule
import pl.solberia.mimetec.app.di.RemoteControlModule
import pl.solberia.mimetec.app.di.ReportComponent
import pl.solberia.mimetec.app.di.RestrictionsModule
import pl.solberia.mimetec.app.di.RootDetectionModule
import pl.solberia.mimetec.app.di.SchedulerModule
import pl.solberia.mimetec.app.di.SessionModule
import pl.solberia.mimetec.app.di.SimModule
import app.sync5.SyncModule
import pl.solberia.mimetec.app.di.UsageModule
import pl.solberia.mimetec.app.di.VolumeModule
import pl.solberia.mimetec.app.di.VpnModule
import pl.solberia.mimetec.app.di.WorkManagerModule
import pl.solberia.mimetec.app.module_logger.StartupLogger as ModuleStartupLogger
import pl.solberia.mimetec.app.module_logger.SolberiaActivityLogger
import pl.solberia.mimetec.app.receiver.directboot.DirectBootReceiver
import pl.solberia.mimetec.device.knox.KnoxModule
import pl.solberia.mimetec.device.tool.BuildVersion
import pl.solberia.mimetec.domain.DeactivationController
import pl.solberia.mimetec.domain.database.migration.DeferredActionRunnable
import security.SecurityModule
import app.system.getSystemServiceOrThrow
import app.startup2.SyncAndThenCompletableSupplier as RepositoryInitializer
import app.startup2.AppStartDependencies as StorageRepository
import update.UpdateModule
import wifi.WifiModule
import app.wiring.ActivityManagerModule
import app.wiring.AppComponent
import app.wiring.AppContextModule
import wiring.SystemModule
import workers.WorkerModule

/**
 * Activities, fragments, receivers, services and workers are injected through androidInjector,
 * which hands back the dispatcher built in onCreate. All lateinit fields below are assigned in
 * onCreate, and reading one earlier throws UninitializedPropertyAccessException.
 */
class Solberia : Application(), HasAndroidInjector, DeviceInjectorHolder {

    /**
     * These properties are process-wide and are reassigned on every onCreate. Code running before
     * onCreate cannot use them.
     */
    companion object {
        /**
         * The component is assigned once in onCreate, straight after super.onCreate(). Every
         * provider and subcomponent factory used in this class is read from it.
         */
        lateinit var appComponent: AppComponent
        lateinit var instance: Solberia
    }

    /**
     * This stays null until onCreate has filled the injector map and created the dispatcher. Any
     * injection request before that point receives null from androidInjector.
     */
    var dispatchingInjector: DispatchingAndroidInjector<Any>? = null
    /**
     * The return type is nullable, so callers must cope with a null injector during early startup.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any>? = dispatchingInjector
    /**
     * This is assigned only in the branch for API 26 or higher with an enrolled device. On every
     * other path it stays uninitialized, so reading it there throws.
     */
    lateinit var directBootReceiver: DirectBootReceiver
    /**
     * The repository is fetched in onCreate before the enrollment branch, so it is ready whether
     * startSetup runs right away or later. The startup chain passes it both to the deferred
     * initializer and to the post-completion runnable.
     */
    lateinit var repository: StorageRepository
    /**
     * This is built by hand from the ActivityManager and UserManager rather than taken from the
     * component. Its isEnrolled result decides whether startup is deferred.
     */
    lateinit var devicePolicyManager: DeviceStateChecker
    /**
     * After assignment the same instance is also published to ActivityLoggerHolder, so code
     * outside injection can reach it.
     */
    lateinit var activityLogger: ActivityLogger
    /**
     * It is created in onCreate but registered for activity callbacks only in startSetup. Activity
     * lifecycle events before that registration are not reported to it.
     */
    lateinit var lifecycleTracker: ActivityLifecycleLogger
    lateinit var domainSettings: DeactivationController
    /**
     * This holds an instance built from the component's componentApi and knoxApi values.
     */
    lateinit var knoxComponentManager: KnoxComponentManager
    var notificationHelper: NotificationHelper? = null
    /**
     * It is called at fixed startup points. When startup is deferred, onCreate calls onWait.
     * Otherwise onCreate calls onJobFinished, and startSetup then calls onAbortComplete and
     * onDisconnect.
     */
    lateinit var moduleLogger: StartupLogger

    /**
     * This silences deprecation warnings for calls made inside onCreate.
     */
    @Suppress("DEPRECATION")
    override fun onCreate() {
        // instance is set before super.onCreate() and before the component is built, because
        // AppContextModule(instance) at the next step and any code reaching Solberia.instance during
        // startup need it. Moving this line below its first read throws
        // UninitializedPropertyAccessException.
        instance = this
        // The platform Application setup runs before the component is built, so the component's
        // construction happens on a fully created Application.
        super.onCreate()

        // The modules are passed by position, so their order and types must match AppComponent's
        // constructor exactly. Inserting, removing or reordering an entry means changing that
        // constructor in step. AppContextModule receives the instance assigned above, which is why
        // the assignment comes first.
        appComponent = AppComponent(
             AppContextModule(instance), SessionModule(), androidx.constraintlayout.compose.IxraRiaSyncModule(), org.bson.json.KmeModule(),
             PreferencesModule(), ActivityManagerModule(), ReportComponent(), KioskModule(), androidx.compose.ui.node.z_2(),
             okhttp3.ContactsProfileModule(), androidx.compose.foundation.text.modifiers.AdminStatusModule(), org.bson.json.RealmStoreModule(), AppComponentModule(),
             ApplicationModule(), NetworkModule(), SecurityModule(), LocationModule(), DeviceOwnerModule(),
             DeviceOwnerPolicyModule(), com.google.android.gms.measurement.internal.RestrictionFlowModule(), DeviceOwnerAppsModule(),
             DeviceOwnerAccountModule(), ConnectionModule(), FilesModule(), com.google.android.gms.internal.auth.TelephonyHandlerModule(),
             RegistrationModule(), MessageComponent(), EnrollmentModule(), androidx.compose.animation.core.CommandHandlerModule(),
             CommandModule(), androidx.compose.ui.draw.LockContainerModule(), CommandQueueModule(), CommandParserModule(),
             CommandExecutorModule(), CommandResultModule(), PolicyModule(), androidx.compose.animation.ContactsExportModule(),
             CommandSchedulerModule(), CommandStoreModule(), PasswordModule(), CommandSyncModule(),
             CommandValidationModule(), ManageSpaceModule(), androidx.compose.ui.text.input.FilesProfileModule(), QuarantineModule(),
             androidx.emoji2.text.WallpaperDeleteModule(), MessagesModule(), ComplianceModule(), NotificationsModule(), SecurityModule(),
             AntiFraudModule(), HelpDeskModule(), androidx.compose.ui.platform.CallLogExportModule(), PelleTiaModule(),
             androidx.compose.ui.focus.AppEventsModule(), androidx.compose.material.CommandMapperModule(), com.google.android.gms.internal.auth.CmdExecutorModule(),
             AlarmModule(), com.google.gson.internal.SimSlotsModule(), SystemModule(), FcmModule(), HttpModule(), CommandStoreModule(),
             PermissionsModule(), ConfigModule(), com.google.android.gms.internal.location.QuarantineServicesModule(), ContactsModule(),
             AccountModule(), SyncModule(), com.google.android.gms.internal.measurement.EnvelopeSyncModule(),
             com.google.android.gms.internal.measurement.ConnectionRelayModule(), SchedulerModule(), AppDiModule(), ProvisioningModule(),
             WorkManagerModule(), androidx.compose.foundation.MessengerModule(), UpdateModule(), KnoxModule(),
             androidx.compose.foundation.gestures.b_2(), com.google.gson.internal.t_2(), ApplicationsModule(),
             ReceiverModule(), MtpModule(), MeltaTraModule(), org.bson.json.DataUsageReportModule(), RootDetectionModule(),
             GeofencingModule(), WifiModule(), CertificateModule(), RestrictionsModule(), BluetoothModule(), EulaModule(),
             com.google.android.gms.internal.location.ProfileRepositoryModule(), InstallModule(), CallLogModule(), KioskSettingsModule(),
             androidx.compose.foundation.text.KioskCommandModule(), InventoryModule(), RemoteControlModule(),
             androidx.compose.foundation.text.PermissionRequestModule(), DeviceLockModule(), OwnerInfoModule(), PackageModule(),
             io.sentry.clientreport.FeedbackModule(), androidx.constraintlayout.compose.RootCheckModule(), androidx.compose.ui.focus.AppEventsModule(),
             com.google.android.gms.internal.measurement.ActivationModule(), ManageSpaceModule(), HardwareModule(),
             androidx.constraintlayout.compose.AntiFraudCommandModule(), JobModule(), PowerModule(), SimModule(),
             com.google.gson.internal.SettingsRepositoryModule(), CommandParserModule(), androidx.compose.runtime.LorbeRenModule(), BrightnessModule(),
             VolumeModule(), androidx.constraintlayout.compose.IxraRiaSyncModule(), UsageModule(),
             androidx.compose.foundation.text.selection.PlayIntegrityModule(), com.google.gson.internal.t_2(), NetworkModule(),
             VpnModule(), AnalyticsModule(), ApplicationsModule(), WorkerModule()
        )

        // Injector factories keyed by the Android class they inject
        val injectorFactories: MutableMap<Class<*>, Provider<AndroidInjector.Factory<*>>> =
                dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(78)
        // The map holds 78 entries, from MainActivity through RootCheckReceiver, which matches the
        // expected size of 78 given when it was created, so it needs no resize while being filled.
        // The dispatcher finds a factory by the exact runtime class of the object being injected.
        // A subclass of any class listed here therefore needs its own entry, and a type with no
        // entry cannot be injected.
        injectorFactories.apply {
        this[pl.solberia.mimetec.mvp.main.MainActivity::class.java] = appComponent.mainActivitySubcomponentFactory
        this[pl.solberia.mimetec.activity.welcome.WelcomeActivity::class.java] = appComponent.welcomeActivitySubcomponentFactory
        this[pl.solberia.mimetec.activity.alarm.AlarmOverlayActivity::class.java] = appComponent.alarmOverlayActivitySubcomponentFactory
        this[pl.solberia.mimetec.mvp.permission.PermissionRegistrationInfoActivity::class.java] = appComponent.permissionRegistrationInfoActivitySubcomponentFactory
        this[pl.solberia.mimetec.ui.interaction.InteractionRequiredActivity::class.java] = appComponent.interactionRequiredActivitySubcomponentFactory
        this[pl.solberia.mimetec.mvp.permission.PermissionsActivity::class.java] = appComponent.permissionsActivitySubcomponentFactory
        this[pl.solberia.mimetec.mvp.manage_space.safe_mode.ManageSpaceSafeModeActivity::class.java] = appComponent.manageSpaceSafeModeActivitySubcomponentFactory
        this[pl.solberia.mimetec.mvp.manage_space.ManageSpaceLoadingActivity::class.java] = appComponent.manageSpaceLoadingActivitySubcomponentFactory
        this[pl.solberia.mimetec.mvp.splash.SplashActivity::class.java] = appComponent.splashActivitySubcomponentFactory
        this[pl.solberia.mimetec.app.ui.obtetec.ObteTecActivity::class.java] = appComponent.obteTecActivitySubcomponentFactory
        this[pl.solberia.mimetec.app.ui.pelletia.PelleTiaActivity::class.java] = appComponent.pelleTiaActivitySubcomponentFactory
        this[pl.solberia.mimetec.app.ui.location.MeltaTraActivity::class.java] = appComponent.meltaTraActivitySubcomponentFactory
        this[pl.solberia.mimetec.app.ui.dialog.mtp.MtpAlertDialogActivity::class.java] = appComponent.mtpAlertDialogActivitySubcomponentFactory
        this[pl.solberia.mimetec.app.ui.files.FilesActivity::class.java] = appComponent.filesActivitySubcomponentFactory
        this[pl.solberia.mimetec.app.ui.afw.disablemdm.MdmDisableSupportActivity::class.java] = appComponent.mdmDisableSupportActivitySubcomponentFactory
        this[pl.solberia.mimetec.app.ui.afw.GetProvisioningModeActivity::class.java] = appComponent.getProvisioningModeActivitySubcomponentFactory
        this[pl.solberia.mimetec.app.ui.password.PasswordChangeActivity::class.java] = appComponent.passwordChangeActivitySubcomponentFactory
        this[pl.solberia.mimetec.app.ui.kiosk.knox.KioskMultiLaunchActivity::class.java] = appComponent.kioskMultiLaunchActivitySubcomponentFactory
        this[pl.solberia.mimetec.app.ui.enroll.antifraud.AntiFraudEnrollActivity::class.java] = appComponent.antiFraudEnrollActivitySubcomponentFactory
        this[pl.solberia.mimetec.app.ui.dialog.antifraud.CleanAntiFraudDialogActivity::class.java] = appComponent.cleanAntiFraudDialogActivitySubcomponentFactory
        this[pl.solberia.mimetec.app.ui.afw.policycompliance.antifraud.AntiFraudPolicyComplianceActivity::class.java] = appComponent.antiFraudPolicyComplianceActivitySubcomponentFactory
        this[pl.solberia.mimetec.app.ui.message.MessageDialogActivity::class.java] = appComponent.messageDialogActivitySubcomponentFactory
        this[pl.solberia.mimetec.app.ui.CopePolicyComplianceActivity::class.java] = appComponent.copePolicyComplianceActivitySubcomponentFactory
        this[pl.solberia.mimetec.app.ui.kiosk.DeviceOwnerKioskModeActivity::class.java] = appComponent.deviceOwnerKioskModeActivitySubcomponentFactory
        this[pl.solberia.mimetec.app.ui.kiosk.knox.KnoxKioskActivity::class.java] = appComponent.knoxKioskActivitySubcomponentFactory
        this[pl.solberia.mimetec.app.ui.kiosk.settings.SettingsActivity::class.java] = appComponent.settingsActivitySubcomponentFactory
        this[pl.solberia.mimetec.app.ui.enroll.EnrollActivity::class.java] = appComponent.enrollActivitySubcomponentFactory
        this[pl.solberia.mimetec.app.ui.managespace.ManageSpaceActivity::class.java] = appComponent.manageSpaceActivitySubcomponentFactory
        this[pl.solberia.mimetec.app.ActivateAdminSupportActivity::class.java] = appComponent.activateAdminSupportActivitySubcomponentFactory
        this[pl.solberia.mimetec.app.ui.applications.ApplicationsActivity::class.java] = appComponent.applicationsActivitySubcomponentFactory
        this[pl.solberia.mimetec.app.ui.info.InfoActivity::class.java] = appComponent.infoActivitySubcomponentFactory
        this[pl.solberia.mimetec.app.ui.helpdesk.HelpDeskActivity::class.java] = appComponent.helpDeskActivitySubcomponentFactory
        this[pl.solberia.mimetec.app.ui.message.MessagesActivity::class.java] = appComponent.messagesActivitySubcomponentFactory
        this[pl.solberia.mimetec.app.ui.device.DeviceActivity::class.java] = appComponent.deviceActivitySubcomponentFactory
        // Entries from here on register fragments. They share the same map as activities because
        // the dispatcher is typed on Any.
        this[pl.solberia.mimetec.app.ui.kiosk.settings.KioskMobileNetworksFragment::class.java] = appComponent.kioskMobileNetworksFragmentSubcomponentFactory
        this[pl.solberia.mimetec.app.ui.kiosk.settings.bluetooth.KioskBluetoothFragment::class.java] = appComponent.kioskBluetoothFragmentSubcomponentFactory
        this[pl.solberia.mimetec.app.ui.kiosk.settings.SettingsFragment::class.java] = appComponent.settingsFragmentSubcomponentFactory
        this[pl.solberia.mimetec.app.ui.kiosk.settings.wifi.KioskWifiFragment::class.java] = appComponent.kioskWifiFragmentSubcomponentFactory
        this[pl.solberia.mimetec.app.ui.kiosk.settings.wifi.KioskWifiAddFragment::class.java] = appComponent.kioskWifiAddFragmentSubcomponentFactory
        this[pl.solberia.mimetec.app.ui.kiosk.settings.brightness.KioskBrightnessFragment::class.java] = appComponent.kioskBrightnessFragmentSubcomponentFactory
        this[pl.solberia.mimetec.app.ui.kiosk.settings.volume.KioskVolumeFragment::class.java] = appComponent.kioskVolumeFragmentSubcomponentFactory
        this[pl.solberia.mimetec.app.ui.kiosk.login.KioskLoginFragment::class.java] = appComponent.kioskLoginFragmentSubcomponentFactory
        this[pl.solberia.mimetec.app.ui.kiosk.apps.multi.KioskAppsFragment::class.java] = appComponent.kioskAppsFragmentSubcomponentFactory
        this[pl.solberia.mimetec.app.ui.kiosk.exit.KioskExitFragment::class.java] = appComponent.kioskExitFragmentSubcomponentFactory
        this[pl.solberia.mimetec.app.ui.kiosk.apps.single.KioskSingleAppFragment::class.java] = appComponent.kioskSingleAppFragmentSubcomponentFactory
        this[pl.solberia.mimetec.app.ui.kiosk.apps.multi.KioskScreenFragment::class.java] = appComponent.kioskScreenFragmentSubcomponentFactory
        this[pl.solberia.mimetec.app.ui.afw.GetProvisioningModeFragment::class.java] = appComponent.getProvisioningModeFragmentSubcomponentFactory
        this[pl.solberia.mimetec.app.ui.enroll.provision.PolicyComplianceFragment::class.java] = appComponent.policyComplianceFragmentSubcomponentFactory
        this[pl.solberia.mimetec.app.ui.enroll.loading.LoadingFragment::class.java] = appComponent.loadingFragmentSubcomponentFactory
        this[pl.solberia.mimetec.app.ui.enroll.EnrollFragment::class.java] = appComponent.enrollFragmentSubcomponentFactory
        this[pl.solberia.mimetec.app.ui.enroll.logs.EnrollLogsFragment::class.java] = appComponent.enrollLogsFragmentSubcomponentFactory
        this[pl.solberia.mimetec.app.ui.enroll.eula.CustomEulaFragment::class.java] = appComponent.customEulaFragmentSubcomponentFactory
        this[pl.solberia.mimetec.app.ui.managespace.normal.ManageSpaceNormalFragment::class.java] = appComponent.manageSpaceNormalFragmentSubcomponentFactory
        // Broadcast receivers start here. DirectBootReceiver is registered so the instance created
        // in onCreate, and any created by the platform, can be injected.
        this[pl.solberia.mimetec.receiver.SolberiaAdminReceiver::class.java] = appComponent.solberiaAdminReceiverSubcomponentFactory
        this[app.uninstall.PackageRemovedReceiver::class.java] = appComponent.packageRemovedReceiverSubcomponentFactory
        this[pl.solberia.mimetec.app.receiver.packagereplace.PackageReplacedReceiver::class.java] = appComponent.packageReplacedReceiverSubcomponentFactory
        this[pl.solberia.mimetec.app.receiver.knox.KnoxBackwardLicenseReceiver::class.java] = appComponent.knoxBackwardLicenseReceiverSubcomponentFactory
        this[pl.solberia.mimetec.app.receiver.kiosk.KnoxKioskModeReceiver::class.java] = appComponent.knoxKioskModeReceiverSubcomponentFactory
        this[pl.solberia.mimetec.receiver.kme.KMELaunchReceiver::class.java] = appComponent.kMELaunchReceiverSubcomponentFactory
        this[pl.solberia.mimetec.app.receiver.bootcompleted.BootCompletedReceiver::class.java] = appComponent.bootCompletedReceiverSubcomponentFactory
        this[pl.solberia.mimetec.app.receiver.directboot.DirectBootReceiver::class.java] = appComponent.directBootReceiverSubcomponentFactory
        this[pl.solberia.mimetec.app.receiver.application.KnoxApplicationPreventStartReceiver::class.java] = appComponent.knoxApplicationPreventStartReceiverSubcomponentFactory
        // Services are registered here, followed by WorkManager workers and one more receiver.
        this[pl.solberia.mimetec.app.service.NotificationRemovedService::class.java] = appComponent.notificationRemovedServiceSubcomponentFactory
        this[pl.solberia.mimetec.mvp.notification.NotificationService::class.java] = appComponent.notificationServiceSubcomponentFactory
        this[pl.solberia.mimetec.app.service.QuarantineStatusSendService::class.java] = appComponent.quarantineStatusSendServiceSubcomponentFactory
        this[pl.solberia.mimetec.app.service.QuarantineResendService::class.java] = appComponent.quarantineResendServiceSubcomponentFactory
        this[pl.solberia.mimetec.app.service.PelleTiaService::class.java] = appComponent.pelleTiaServiceSubcomponentFactory
        this[pl.solberia.mimetec.app.service.feedback.EnterpriseFeedbackService::class.java] = appComponent.enterpriseFeedbackServiceSubcomponentFactory
        this[pl.solberia.mimetec.app.service.fcm.FcmService::class.java] = appComponent.fcmServiceSubcomponentFactory
        this[pl.solberia.mimetec.app.service.kiosk.DeviceOwnerKioskService::class.java] = appComponent.deviceOwnerKioskServiceSubcomponentFactory
        this[pl.solberia.mimetec.app.service.kiosk.KnoxKioskService::class.java] = appComponent.knoxKioskServiceSubcomponentFactory
        this[pl.solberia.mimetec.app.service.ContactsSyncService::class.java] = appComponent.contactsSyncServiceSubcomponentFactory
        this[pl.solberia.mimetec.app.service.AccountAuthenticatorService::class.java] = appComponent.accountAuthenticatorServiceSubcomponentFactory
        this[pl.solberia.mimetec.app.work.autoconnect.AutoConnectWorker::class.java] = appComponent.autoConnectWorkerSubcomponentFactory
        this[pl.solberia.mimetec.app.work.kiosk.KioskEnableWorker::class.java] = appComponent.kioskEnableWorkerSubcomponentFactory
        this[pl.solberia.mimetec.app.work.synchronize.SyncWorker::class.java] = appComponent.syncWorkerSubcomponentFactory
        this[pl.solberia.mimetec.app.work.inactive.InactivityWorker::class.java] = appComponent.inactivityWorkerSubcomponentFactory
        this[rootcheck.RootCheckReceiver::class.java] = appComponent.rootCheckReceiverSubcomponentFactory
        }
        // The first argument is the class-keyed map, wrapped so it cannot be modified. The second,
        // string-keyed map is empty, so only the Class keys above are used. With 78 entries, the
        // branch that passes an empty map is not taken.
        this.dispatchingInjector = DispatchingAndroidInjector_Factory.newInstance<Any>(
                if (injectorFactories.isEmpty()) Collections.emptyMap() else Collections.unmodifiableMap(injectorFactories),
                Collections.emptyMap()
        )

        // Calling get() on the provider yields the repository object that startSetup later
        // initializes.
        repository = appComponent.repository.get()
        // The ActivityManager is read here and passed into DeviceStateCheckerImpl together with
        // the UserManager below.
        val activityManager = appComponent.activityManager()
        val context = appComponent.context.get()
        // The service is looked up under the "user" name through the component's system service
        // module. The last string is the message handed to the helper for a failed cast.
        val userManager = getSystemServiceOrThrow(
                appComponent.systemServiceModule, context, "context", "user",
                "null cannot be cast to non-null type android.os.UserManager"
        ) as UserManager
        // Dagger's provision check throws NullPointerException if the lookup produced null, so the
        // checker is never constructed with a null UserManager.
        dagger.internal.Preconditions.checkNotNullFromProvides(userManager)
        devicePolicyManager = DeviceStateCheckerImpl(activityManager, userManager)

        // The activity logger config combines configModule with the component's logger config, and
        // the resulting SolberiaActivityLogger is wrapped by the lifecycle tracker.
        val loggerConfig = appComponent.loggerConfig()
        val configModule = appComponent.configModule
        val activityLoggerConfig = ActivityLoggerConfigFactory.create(configModule, loggerConfig)
        lifecycleTracker = ActivityLifecycleLogger(SolberiaActivityLogger(activityLoggerConfig))
        domainSettings = appComponent.domainSettings.get()
        activityLogger = appComponent.logger.get()
        // warmUp runs after the domain settings and logger providers have been read, and before
        // componentApi and knoxApi are fetched.
        appComponent.warmUp()
        val componentApi = appComponent.componentApi()
        val knoxApi = appComponent.knoxApi.get()
        knoxComponentManager = KnoxComponentManager(componentApi, knoxApi)
        // The module logger is built from the same configModule with a fresh loggerConfig() call,
        // separately from the activity logger config.
        val moduleLoggerConfig = ModuleLoggerConfigFactory.create(configModule, appComponent.loggerConfig())
        moduleLogger = ModuleStartupLogger(moduleLoggerConfig)
        // This runs after activityLogger is assigned, so the holder never receives an
        // uninitialized value from this method.
        androidx.compose.runtime.ActivityLoggerHolder.activityLogger = activityLogger

        // Both conditions must hold for startup to be deferred. For example, on API 30 with an
        // enrolled device the receiver is registered and startSetup is not called from onCreate.
        // On API 30 with no enrollment, or on API 25 whatever the enrollment state, the else
        // branch runs startSetup immediately.
        if (BuildVersion.isAtLeastApi26() && devicePolicyManager.isEnrolled()) {
            moduleLogger.onWait()
            // The receiver gets this Application and supplies its own intentFilter for
            // registration.
            directBootReceiver = DirectBootReceiver(this)
            // On API 33 or higher, registration goes through Utils.registerReceiver. Older
            // versions use the two-argument Context.registerReceiver.
            if (BuildVersion.isAtLeastApi33()) {
                Utils.registerReceiver(this, directBootReceiver, directBootReceiver.intentFilter)
            } else {
                registerReceiver(directBootReceiver, directBootReceiver.intentFilter)
            }
        } else {
            // On the immediate path, onJobFinished is called before startSetup, so its log entry
            // comes before the ones startSetup makes.
            moduleLogger.onJobFinished()
            startSetup()
        }
    }

    /**
     * This reads repository, lifecycleTracker and moduleLogger, so onCreate must have run first. A
     * second call in the same process would make WorkManager.initialize throw
     * IllegalStateException, because WorkManager can be initialized only once.
     */
    fun startSetup() {
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(2)
        // Verbose logging is enabled and the default process is set to the package name.
        // WorkManager requires a job id range of at least 1000. Here it is 20000 - 1000 = 19000.
        val configuration = androidx.work.Configuration.Builder()
                .setMinimumLoggingLevel(Log.VERBOSE)
                .setDefaultProcessName(packageName)
                // Clear of the quarantine jobs' fixed JobScheduler ids (JobScheduling: 1 and 2).
                .setJobSchedulerJobIdRange(1000, 20000)
                .build()
        // WorkManager is initialized only on this path, so in the deferred branch no WorkManager
        // instance exists until startSetup runs.
        androidx.work.WorkManager.initialize(this, configuration)
        moduleLogger.onAbortComplete()
        // Registration happens after WorkManager initialization and before the asynchronous chain
        // starts, so activities created once startup work begins are tracked.
        registerActivityLifecycleCallbacks(lifecycleTracker)
        moduleLogger.onDisconnect()
        // CompletableFromAction runs StartupAction(this) only when the chain is subscribed, not
        // while it is being assembled.
        val startupCompletable = io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(StartupAction(this))
        // CompletableDefer asks RepositoryInitializer for its Completable at subscription time.
        // doOnComplete runs DeferredActionRunnable only after that Completable succeeds, and skips
        // it on error.
        val repositoryCompletable = io.reactivex.rxjava3.internal.operators.completable.CompletableDefer(RepositoryInitializer(repository))
                .doOnComplete(DeferredActionRunnable(2, repository))
        // andThen subscribes to the repository step only after the startup action completes. If
        // the action throws, the repository step never starts and the error goes straight to the
        // resume handler.
        val completable = startupCompletable.andThen(repositoryCompletable)
        // An error from either step is passed to StartupErrorResume(0, this), which returns a
        // replacement CompletableSource. Completion of that replacement continues the chain as if
        // no error had happened.
        val resumed = CompletableResumeNext(completable, StartupErrorResume(0, this) as io.reactivex.rxjava3.functions.Function<Throwable, io.reactivex.rxjava3.core.CompletableSource>)
        // The callable runs only after the resumed Completable finishes. Its value is then handed
        // to FlatMapSyncAction, which returns the final Completable. subscribeOn(Schedulers.io())
        // makes all of these steps subscribe on an io thread, so startSetup returns without
        // waiting for them.
        val delayed = resumed.andThen(io.reactivex.rxjava3.internal.operators.single.SingleFromCallable(DispatchCallable(0, this)))
        // Errors from the resume fallback, DispatchCallable or FlatMapSyncAction are not
        // recovered. They reach StartupErrorConsumer, while a normal completion runs the
        // Functions.EMPTY_ACTION action.
        SingleFlatMapCompletable(delayed, FlatMapSyncAction(this))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .subscribe(CallbackCompletableObserver(StartupErrorConsumer(this), Functions.EMPTY_ACTION))
    }
}
