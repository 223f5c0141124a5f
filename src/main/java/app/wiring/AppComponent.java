package app.wiring;

import android.app.ActivityManager;
import android.content.Context;
import dagger.android.AndroidInjector;
import javax.inject.Provider;

/**
 * The app's dependency graph, as Solberia builds it: the module instances, the injector factories of the
 * activities, fragments, receivers, services and workers (one per Android class, each building an injector
 * over this component), and the bindings that the injectors and factories read from it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AppComponent {
    public final AppComponent self = this;

    public final app.wiring.AppContextModule appContextModule;
    public final pl.solberia.mimetec.app.di.SessionModule sessionModule;
    public final androidx.constraintlayout.compose.IxraRiaSyncModule ixraRiaSyncModule;
    public final org.bson.json.KmeModule kmeModule;
    public final pl.solberia.mimetec.app.di.PreferencesModule preferencesModule;
    public final app.wiring.ActivityManagerModule activityManagerModule;
    public final pl.solberia.mimetec.app.di.ReportComponent reportComponent;
    public final kiosk.KioskModule kioskModule;
    public final androidx.compose.ui.node.z_2 module_node_z_2;
    public final okhttp3.ContactsProfileModule contactsProfileModule;
    public final androidx.compose.foundation.text.modifiers.AdminStatusModule adminStatusModule;
    public final org.bson.json.RealmStoreModule realmStoreModule;
    public final pl.solberia.mimetec.app.di.AppComponentModule appComponentModule;
    public final pl.solberia.mimetec.app.di.ApplicationModule applicationModule;
    public final network.NetworkModule networkModule;
    public final security.SecurityModule securityModule;
    public final app.di.location.LocationModule locationModule;
    public final deviceowner.DeviceOwnerModule deviceOwnerModule;
    public final deviceowner.DeviceOwnerPolicyModule deviceOwnerPolicyModule;
    public final com.google.android.gms.measurement.internal.RestrictionFlowModule restrictionFlowModule;
    public final deviceowner.DeviceOwnerAppsModule deviceOwnerAppsModule;
    public final deviceowner.DeviceOwnerAccountModule deviceOwnerAccountModule;
    public final connection.ConnectionModule connectionModule;
    public final files.FilesModule filesModule;
    public final com.google.android.gms.internal.auth.TelephonyHandlerModule telephonyHandlerModule;
    public final pl.solberia.mimetec.app.di.RegistrationModule registrationModule;
    public final pl.solberia.mimetec.app.di.MessageComponent messageComponent;
    public final pl.solberia.mimetec.app.di.EnrollmentModule enrollmentModule;
    public final androidx.compose.animation.core.CommandHandlerModule commandHandlerModule;
    public final command.CommandModule commandModule;
    public final androidx.compose.ui.draw.LockContainerModule lockContainerModule;
    public final command.CommandQueueModule commandQueueModule;
    public final command.CommandParserModule commandParserModule;
    public final command.CommandExecutorModule commandExecutorModule;
    public final command.CommandResultModule commandResultModule;
    public final pl.solberia.mimetec.app.di.PolicyModule policyModule;
    public final androidx.compose.animation.ContactsExportModule contactsExportModule;
    public final command.CommandSchedulerModule commandSchedulerModule;
    public final command.CommandStoreModule commandStoreModule;
    public final app.applications.di.PasswordModule passwordModule;
    public final command.CommandSyncModule commandSyncModule;
    public final command.CommandValidationModule commandValidationModule;
    public final pl.solberia.mimetec.app.di.ManageSpaceModule manageSpaceModule;
    public final androidx.compose.ui.text.input.FilesProfileModule filesProfileModule;
    public final pl.solberia.mimetec.app.di.QuarantineModule quarantineModule;
    public final androidx.emoji2.text.WallpaperDeleteModule wallpaperDeleteModule;
    public final messages.MessagesModule messagesModule;
    public final pl.solberia.mimetec.app.di.ComplianceModule complianceModule;
    public final notifications.NotificationsModule notificationsModule;
    public final security.SecurityModule securityModule2;
    public final pl.solberia.mimetec.app.di.AntiFraudModule antiFraudModule;
    public final helpdesk.HelpDeskModule helpDeskModule;
    public final androidx.compose.ui.platform.CallLogExportModule callLogExportModule;
    public final pl.solberia.mimetec.app.di.PelleTiaModule pelleTiaModule;
    public final androidx.compose.ui.focus.AppEventsModule appEventsModule;
    public final androidx.compose.material.CommandMapperModule commandMapperModule;
    public final com.google.android.gms.internal.auth.CmdExecutorModule cmdExecutorModule;
    public final pl.solberia.mimetec.app.di.AlarmModule alarmModule;
    public final com.google.gson.internal.SimSlotsModule simSlotsModule;
    public final wiring.SystemModule systemModule;
    public final pl.solberia.mimetec.app.di.FcmModule fcmModule;
    public final pl.solberia.mimetec.app.di.HttpModule httpModule;
    public final command.CommandStoreModule commandStoreModule2;
    public final pl.solberia.mimetec.app.di.PermissionsModule permissionsModule;
    public final pl.solberia.mimetec.app.di.ConfigModule configModule;
    public final com.google.android.gms.internal.location.QuarantineServicesModule quarantineServicesModule;
    public final pl.solberia.mimetec.app.di.ContactsModule contactsModule;
    public final pl.solberia.mimetec.app.di.AccountModule accountModule;
    public final app.sync5.SyncModule syncModule;
    public final com.google.android.gms.internal.measurement.EnvelopeSyncModule envelopeSyncModule;
    public final com.google.android.gms.internal.measurement.ConnectionRelayModule connectionRelayModule;
    public final pl.solberia.mimetec.app.di.SchedulerModule schedulerModule;
    public final pl.solberia.mimetec.app.di.AppDiModule appDiModule;
    public final pl.solberia.mimetec.app.di.ProvisioningModule provisioningModule;
    public final pl.solberia.mimetec.app.di.WorkManagerModule workManagerModule;
    public final androidx.compose.foundation.MessengerModule messengerModule;
    public final update.UpdateModule updateModule;
    public final pl.solberia.mimetec.device.knox.KnoxModule knoxModule;
    public final androidx.compose.foundation.gestures.b_2 module_gestures_b_2;
    public final com.google.gson.internal.t_2 module_internal_t_2;
    public final apps.ApplicationsModule applicationsModule;
    public final pl.solberia.mimetec.app.di.ReceiverModule receiverModule;
    public final pl.solberia.mimetec.app.di.MtpModule mtpModule;
    public final pl.solberia.mimetec.app.di.MeltaTraModule meltaTraModule;
    public final org.bson.json.DataUsageReportModule dataUsageReportModule;
    public final pl.solberia.mimetec.app.di.RootDetectionModule rootDetectionModule;
    public final app.factory.GeofencingModule geofencingModule;
    public final wifi.WifiModule wifiModule;
    public final app.certificates.di.CertificateModule certificateModule;
    public final pl.solberia.mimetec.app.di.RestrictionsModule restrictionsModule;
    public final pl.solberia.mimetec.app.di.BluetoothModule bluetoothModule;
    public final pl.solberia.mimetec.app.di.EulaModule eulaModule;
    public final com.google.android.gms.internal.location.ProfileRepositoryModule profileRepositoryModule;
    public final pl.solberia.mimetec.app.di.InstallModule installModule;
    public final pl.solberia.mimetec.app.di.CallLogModule callLogModule;
    public final kiosk.KioskSettingsModule kioskSettingsModule;
    public final androidx.compose.foundation.text.KioskCommandModule kioskCommandModule;
    public final pl.solberia.mimetec.app.di.InventoryModule inventoryModule;
    public final pl.solberia.mimetec.app.di.RemoteControlModule remoteControlModule;
    public final androidx.compose.foundation.text.PermissionRequestModule permissionRequestModule;
    public final pl.solberia.mimetec.app.di.DeviceLockModule deviceLockModule;
    public final pl.solberia.mimetec.app.di.OwnerInfoModule ownerInfoModule;
    public final pl.solberia.mimetec.app.di.PackageModule packageModule;
    public final io.sentry.clientreport.FeedbackModule feedbackModule;
    public final androidx.constraintlayout.compose.RootCheckModule rootCheckModule;
    public final androidx.compose.ui.focus.AppEventsModule appEventsModule2;
    public final com.google.android.gms.internal.measurement.ActivationModule activationModule;
    public final pl.solberia.mimetec.app.di.ManageSpaceModule manageSpaceModule2;
    public final pl.solberia.mimetec.app.di.HardwareModule hardwareModule;
    public final androidx.constraintlayout.compose.AntiFraudCommandModule antiFraudCommandModule;
    public final pl.solberia.mimetec.app.di.JobModule jobModule;
    public final pl.solberia.mimetec.app.di.PowerModule powerModule;
    public final pl.solberia.mimetec.app.di.SimModule simModule;
    public final com.google.gson.internal.SettingsRepositoryModule settingsRepositoryModule;
    public final command.CommandParserModule commandParserModule2;
    public final androidx.compose.runtime.LorbeRenModule lorbeRenModule;
    public final pl.solberia.mimetec.app.di.BrightnessModule brightnessModule;
    public final pl.solberia.mimetec.app.di.VolumeModule volumeModule;
    public final androidx.constraintlayout.compose.IxraRiaSyncModule ixraRiaSyncModule2;
    public final pl.solberia.mimetec.app.di.UsageModule usageModule;
    public final androidx.compose.foundation.text.selection.PlayIntegrityModule playIntegrityModule;
    public final com.google.gson.internal.t_2 module_internal_t_22;
    public final network.NetworkModule networkModule2;
    public final pl.solberia.mimetec.app.di.VpnModule vpnModule;
    public final analytics.AnalyticsModule analyticsModule;
    public final apps.ApplicationsModule applicationsModule2;
    public final workers.WorkerModule workerModule;


    // Modules that Solberia does not pass in: made here, as Dagger makes a module that has a no-argument
    // constructor. Some callers name a module under a second name; both names hold the one instance.
    public final pl.solberia.mimetec.app.di.SystemServiceModule systemServiceModule = new pl.solberia.mimetec.app.di.SystemServiceModule();
    public final pl.solberia.mimetec.app.di.SystemServiceModule systemServicesModule = systemServiceModule;
    public final pl.solberia.mimetec.app.di.SubscriptionModule subscriptionModule = new pl.solberia.mimetec.app.di.SubscriptionModule();
    public final pl.solberia.mimetec.app.di.LoggerModule loggerModule = new pl.solberia.mimetec.app.di.LoggerModule();
    public final app.factory.StatusModule statusModule = new app.factory.StatusModule();
    public final pl.solberia.mimetec.app.di.DeviceStatusModule deviceStatusModule = new pl.solberia.mimetec.app.di.DeviceStatusModule();
    public final app.certificates.di.CertificateModule certificatesModule;
    public final pl.solberia.mimetec.app.di.DomainModule domainModule = new pl.solberia.mimetec.app.di.DomainModule();
    public final pl.solberia.mimetec.app.di.AppDiEmptyModule appDiEmptyModule = new pl.solberia.mimetec.app.di.AppDiEmptyModule();
    public final pl.solberia.mimetec.app.di.KnoxSupportModule knoxSupportModule = new pl.solberia.mimetec.app.di.KnoxSupportModule();
    public final pl.solberia.mimetec.app.di.NoOpModule noOpModule = new pl.solberia.mimetec.app.di.NoOpModule();
    public final pl.solberia.mimetec.app.di.PasswordDiModule passwordDiModule = new pl.solberia.mimetec.app.di.PasswordDiModule();
    public final pl.solberia.mimetec.app.di.PasswordDiModule bundleStore2 = passwordDiModule;
    public final pl.solberia.mimetec.app.di.EmptyDiHolder2 cacheStore = new pl.solberia.mimetec.app.di.EmptyDiHolder2();
    public final pl.solberia.mimetec.app.di.KnoxSupportModule knoxStatusModule = knoxSupportModule;
    public final pl.solberia.mimetec.app.di.KnoxSupportModule appComponent = knoxSupportModule;
    public final pl.solberia.mimetec.app.di.AppModule3 ixraRiaModule = new pl.solberia.mimetec.app.di.AppModule3();
    public final pl.solberia.mimetec.app.di.LoggerConfigModule clock = new pl.solberia.mimetec.app.di.LoggerConfigModule();
    // The applications module, under the name the splash screen's injector reads it.
    public final applications.ApplicationsComponent remoteConfig = new applications.ApplicationsComponent();

    // The application-context module is also read under the names appModule and adminReceiverComponent.
    public final app.wiring.AppContextModule appModule;
    public final app.wiring.AppContextModule adminReceiverComponent;

    // Bindings
    public final Provider<Context> context;
    public final Provider<Context> contextProvider;
    public final Provider<rx.scheduler.SchedulerProvider> schedulerProvider;
    public final Provider<pl.solberia.mimetec.domain.eventbus.PublishEventBus> publishEventBus;
    public final Provider<pl.solberia.mimetec.domain.eventbus.PublishEventBus> publishEventBusProvider;
    public final Provider<pl.solberia.mimetec.domain.sync.SyncEventBus> syncEventBusHolder;
    public final Provider<pl.solberia.mimetec.domain.files.FilesEventRelay> filesProvider;
    public final Provider<pl.solberia.mimetec.domain.SolberiaStatusBus> domainProvider;
    public final Provider<app.events2.EventRelay> okHttpListener;
    public final Provider<app.eventbus2.EventRelayHolder> eventRelayHolder;
    public final Provider<app.devicecontrol.DateTimeFormatter> calendarApiProvider;
    public final Provider<app.command.RealmSource> realmProvider;
    public final Provider<pl.solberia.mimetec.domain.DeactivationController> domainSettings;
    public final Provider<app.knox.KnoxFacade> knoxApi;
    public final Provider<app.knox.KnoxFacade> heartbeatHolder;
    public final Provider<app.config.LoggerConfig> loggerConfigProvider;
    public final Provider<app.command3.ActivityLogListener> logger;
    public final Provider<pl.solberia.mimetec.domain.autoenroll.AdminEventBus> adminEventBus;
    public final Provider<texts.StringResources> stringResources;
    public final Provider<android.accounts.AccountManager> accountManager;
    public final Provider<pl.solberia.mimetec.domain.api.AdminApi> adminApiProvider;
    public final Provider<app.command3.ErrorCallbacks> miscellaneousLogger;
    public final Provider<app.eventbus2.HardwareKeyBus> hardwareKeyBus;
    public final Provider<pl.solberia.mimetec.domain.cmd.messages.AlarmMessageEventBus> alarmMessageEventBus;
    public final Provider<pl.solberia.mimetec.mvp.permission.PermissionStore> permissionRequester;
    public final Provider<pl.solberia.mimetec.domain.DeviceEventBus> commandHolder;

    // The database port: the Room database with its DAOs, the Realm set-up and the content migrations, behind one
    // DatabaseOutputAdapter for the process.
    public final Provider<app.command3.StateCallbacks> databaseLogger;
    public final Provider<app.task.component.TaskDependencies> databaseInputPort;
    public final Provider<pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager> roomDatabaseManager;
    public final Provider<app.task.component.TaskComponent> databasePort;
    public final Provider<pl.solberia.mimetec.domain.SolberiaRepositoryHolder> domainServiceHolder;
    // The registration data (user, organization, enrollment step) in the key-value store: one for the process, as it
    // also keeps the enrollment step and the organization server in memory.
    public final Provider<pl.solberia.mimetec.domain.registration.RegistrationStorage> registrationHolder;
    // The interaction-required event bus: one for the process, so the screen sees what the permission and account
    // flows post on it.
    public final Provider<app.eventbus2.EventBus> accountProvider;

    // The screens' view models by class, behind the one factory that the injectors hand each screen (read under
    // both names).
    public final java.util.Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> viewModels;
    public final Provider<androidx.lifecycle.ViewModelProvider.Factory> alarmProvider;
    public final Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider;
    // The kiosk state that the kiosk screens and services share.
    public final Provider<pl.solberia.mimetec.app.ui.kiosk.KioskViewModel> kioskModelProvider;
    // The kiosk exit-attempt counter: one for the process, counted by the kiosk model and reset by the kiosk services'
    // key listener.
    public final Provider<pl.solberia.mimetec.domain.kiosk.KioskCalendarState> kioskAttemptCounter;
    // What the kiosk launch screen opens the kiosk with.
    public final Provider<pl.solberia.mimetec.app.KioskLaunchCallback> appLifecycleListener;
    // Bindings that callers read under a second name.
    public final Provider<pl.solberia.mimetec.domain.SolberiaRepositoryHolder> regTypeProvider;
    public final Provider<app.knox.KnoxFacade> knoxApiProvider;
    public final Provider<pl.solberia.mimetec.domain.autoenroll.AdminEventBus> adminEventBusProvider;
    public final Provider<android.app.NotificationManager> notificationManager;
    public final Provider<texts.StringResources> deviceHolder;
    // The location-enforcement flag: one store for the process, set by the location-mode reports and read by the screens.
    public final Provider<pl.solberia.mimetec.data.location.BooleanFlagStore> meltaTraRepoProvider;
    // The lost-mode (PelleTia) commands and their state, kept in Realm and the key-value store: one for the process.
    public final Provider<app.lanravel.PelleTiaRepository> sessionTokenProvider;
    public final Provider<pl.solberia.mimetec.data.cmd.files.RealmFilesProfileRepo> realmFilesProfileRepoProvider;
    // The data-recovery policy: the last one fetched, and the bus that tells the splash screen of each new one.
    public final Provider<recovery.RecoveryPolicyAccessor> eventBusRef;
    public final Provider<pl.solberia.mimetec.domain.datarecovery.PolicyEventBus> dataRecoveryProvider;
    public final Provider<pl.solberia.mimetec.mvp.permission.PermissionStore> disposablesProvider;
    public final Provider<pl.solberia.mimetec.domain.registration.RegistrationStorage> registrationStatusProvider;
    // The Knox device information (read only when Knox is activated) and the last connection the app saw: one
    // store for the process, fed by the connection-change bus.
    public final Provider<pl.solberia.mimetec.device.knox.KnoxDeviceInfo> knoxStatusProvider;
    public final Provider<pl.solberia.mimetec.domain.communication.connection.ConnectionRelayHolder> connectionRelayHolder;
    public final Provider<app.repository.LocationRestrictionStore> connectionRepository;
    // The notifications: the registry of the notifications shown (one for the process, so that the task-removed
    // service sees what was posted), the channels, the builders and the notification API (the anti-fraud one for
    // anti-fraud registrations, the Android one otherwise).
    public final Provider<notification2.NotificationRepo> notificationRepo;
    public final Provider<pl.solberia.mimetec.app.notification.NotificationChannelManager> notificationChannelManager;
    public final Provider<app.devicecontrol.PasswordNotifier> notificationApiProvider;
    public final Provider<notification2.NotificationHandler> afwRepositoryProvider;
    public final Provider<app.repository.LocationRestrictionStore> connectionRepositoryHolder;
    // The main screen's inputs under the names MainActivityInjector reads: the connection state's relay and activation
    // awaiter, the registered user, the preferences, the files store, the process's alarm-playing bus, the enrolment state.
    public final Provider<pl.solberia.mimetec.domain.communication.connection.ConnectionRelayHolder> connectionEventHolder;
    public final pl.solberia.mimetec.app.di.BusEventAwaiterProvider connectionProvider;
    public final Provider<userinfo.UserInfoHolder> loggerProvider;
    public final Provider<app.repository.KeyValueStore> jsonMapper;
    public final Provider<pl.solberia.mimetec.domain.files.FilesRepository> wbFactory;
    public final Provider<pl.solberia.mimetec.domain.cmd.messages.AlarmPlayingEventBus> reportSender;
    public final Provider<pl.solberia.mimetec.domain.DeactivationController> domainHolder;
    // The enterprise feedback service's controller: feedback sent over the HTTP API, then stored.
    public final Provider<pl.solberia.mimetec.app.service.feedback.EnterpriseFeedbackController> enterpriseFeedbackControllerProvider;

    // The bindings that reach back to themselves through the graph (the HTTP client's 401 listener logs out through the
    // deactivation and wipe, which use the HTTP API): delegate factories, as the factories that take them declare.
    public final dagger.internal.DelegateFactory<logout.RegistrationGateway> httpApiProvider = new dagger.internal.DelegateFactory<>();
    public final dagger.internal.DelegateFactory<pl.solberia.mimetec.domain.deactivate.DeactivateHandler> deactivateByRegistration = new dagger.internal.DelegateFactory<>();
    public final dagger.internal.DelegateFactory<devicepolicy.wipe.ResetAction> wipeByRegistration = new dagger.internal.DelegateFactory<>();
    public final dagger.internal.DelegateFactory<pl.solberia.mimetec.domain.cmd.TaskQueue> taskQueueProvider = new dagger.internal.DelegateFactory<>();
    // The same two under the names the inactivity worker's injector reads them.
    public final Provider<pl.solberia.mimetec.domain.deactivate.DeactivateHandler> eventBusProvider = deactivateByRegistration;
    public final Provider<devicepolicy.wipe.ResetAction> adminEventProvider = wipeByRegistration;
    // The push-token source (one for the process: it keeps the last token) and the HTTP client's parts.
    public final Provider<app.registration.CloudMessagingApi> cloudMessagingApi;
    public final Provider<okhttp3.OkHttpClient> okHttpClient;
    // The task sync: the results waiting to be sent (in memory and in Realm), the task fetcher and the result sender,
    // one for the process each, as they keep the pending results and their relays in memory.
    public final Provider<app.sync3.EnvelopeStore> envelopeStore;
    public final Provider<app.sync3.TaskSyncManager> taskSyncProvider;
    public final Provider<app.sync3.EnvelopeSyncService> eventHolder;
    // The push message parser's Gson.
    public final Provider<pl.solberia.mimetec.data.cloudmessaging.GsonProvider> cloudMessagingProvider;
    // The Knox kiosk-mode status bus: one for the process, so the kiosk screens see what the kiosk-mode receiver posts.
    public final Provider<pl.solberia.mimetec.domain.kiosk.KioskStatusRelay> kioskModeEventBusProvider;
    // What the Knox Mobile Enrollment step reads: the launch parameters from the content resolver and the license store.
    public final Provider<kme.KmeDependencies> keyStoreProvider;
    // The date and time source, under the name the quarantine status service's injector reads it.
    public final Provider<app.devicecontrol.DateTimeFormatter> deviceStateProvider;

    public final Provider<AndroidInjector.Factory<?>> mainActivitySubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> welcomeActivitySubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> alarmOverlayActivitySubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> permissionRegistrationInfoActivitySubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> interactionRequiredActivitySubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> permissionsActivitySubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> manageSpaceSafeModeActivitySubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> manageSpaceLoadingActivitySubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> splashActivitySubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> obteTecActivitySubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> pelleTiaActivitySubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> meltaTraActivitySubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> mtpAlertDialogActivitySubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> filesActivitySubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> mdmDisableSupportActivitySubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> getProvisioningModeActivitySubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> passwordChangeActivitySubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> kioskMultiLaunchActivitySubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> antiFraudEnrollActivitySubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> cleanAntiFraudDialogActivitySubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> antiFraudPolicyComplianceActivitySubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> messageDialogActivitySubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> copePolicyComplianceActivitySubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> deviceOwnerKioskModeActivitySubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> knoxKioskActivitySubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> settingsActivitySubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> enrollActivitySubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> manageSpaceActivitySubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> activateAdminSupportActivitySubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> applicationsActivitySubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> infoActivitySubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> helpDeskActivitySubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> messagesActivitySubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> deviceActivitySubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> kioskMobileNetworksFragmentSubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> kioskBluetoothFragmentSubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> settingsFragmentSubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> kioskWifiFragmentSubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> kioskWifiAddFragmentSubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> kioskBrightnessFragmentSubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> kioskVolumeFragmentSubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> kioskLoginFragmentSubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> kioskAppsFragmentSubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> kioskExitFragmentSubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> kioskSingleAppFragmentSubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> kioskScreenFragmentSubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> getProvisioningModeFragmentSubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> policyComplianceFragmentSubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> loadingFragmentSubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> enrollFragmentSubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> enrollLogsFragmentSubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> customEulaFragmentSubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> manageSpaceNormalFragmentSubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> solberiaAdminReceiverSubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> packageRemovedReceiverSubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> packageReplacedReceiverSubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> knoxBackwardLicenseReceiverSubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> knoxKioskModeReceiverSubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> kMELaunchReceiverSubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> bootCompletedReceiverSubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> directBootReceiverSubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> knoxApplicationPreventStartReceiverSubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> notificationRemovedServiceSubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> notificationServiceSubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> quarantineStatusSendServiceSubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> quarantineResendServiceSubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> pelleTiaServiceSubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> enterpriseFeedbackServiceSubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> fcmServiceSubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> deviceOwnerKioskServiceSubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> knoxKioskServiceSubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> contactsSyncServiceSubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> accountAuthenticatorServiceSubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> autoConnectWorkerSubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> kioskEnableWorkerSubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> syncWorkerSubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> inactivityWorkerSubcomponentFactory;
    public final Provider<AndroidInjector.Factory<?>> rootCheckReceiverSubcomponentFactory;

    public AppComponent(
            app.wiring.AppContextModule appContextModule,
            pl.solberia.mimetec.app.di.SessionModule sessionModule,
            androidx.constraintlayout.compose.IxraRiaSyncModule ixraRiaSyncModule,
            org.bson.json.KmeModule kmeModule,
            pl.solberia.mimetec.app.di.PreferencesModule preferencesModule,
            app.wiring.ActivityManagerModule activityManagerModule,
            pl.solberia.mimetec.app.di.ReportComponent reportComponent,
            kiosk.KioskModule kioskModule,
            androidx.compose.ui.node.z_2 module_node_z_2,
            okhttp3.ContactsProfileModule contactsProfileModule,
            androidx.compose.foundation.text.modifiers.AdminStatusModule adminStatusModule,
            org.bson.json.RealmStoreModule realmStoreModule,
            pl.solberia.mimetec.app.di.AppComponentModule appComponentModule,
            pl.solberia.mimetec.app.di.ApplicationModule applicationModule,
            network.NetworkModule networkModule,
            security.SecurityModule securityModule,
            app.di.location.LocationModule locationModule,
            deviceowner.DeviceOwnerModule deviceOwnerModule,
            deviceowner.DeviceOwnerPolicyModule deviceOwnerPolicyModule,
            com.google.android.gms.measurement.internal.RestrictionFlowModule restrictionFlowModule,
            deviceowner.DeviceOwnerAppsModule deviceOwnerAppsModule,
            deviceowner.DeviceOwnerAccountModule deviceOwnerAccountModule,
            connection.ConnectionModule connectionModule,
            files.FilesModule filesModule,
            com.google.android.gms.internal.auth.TelephonyHandlerModule telephonyHandlerModule,
            pl.solberia.mimetec.app.di.RegistrationModule registrationModule,
            pl.solberia.mimetec.app.di.MessageComponent messageComponent,
            pl.solberia.mimetec.app.di.EnrollmentModule enrollmentModule,
            androidx.compose.animation.core.CommandHandlerModule commandHandlerModule,
            command.CommandModule commandModule,
            androidx.compose.ui.draw.LockContainerModule lockContainerModule,
            command.CommandQueueModule commandQueueModule,
            command.CommandParserModule commandParserModule,
            command.CommandExecutorModule commandExecutorModule,
            command.CommandResultModule commandResultModule,
            pl.solberia.mimetec.app.di.PolicyModule policyModule,
            androidx.compose.animation.ContactsExportModule contactsExportModule,
            command.CommandSchedulerModule commandSchedulerModule,
            command.CommandStoreModule commandStoreModule,
            app.applications.di.PasswordModule passwordModule,
            command.CommandSyncModule commandSyncModule,
            command.CommandValidationModule commandValidationModule,
            pl.solberia.mimetec.app.di.ManageSpaceModule manageSpaceModule,
            androidx.compose.ui.text.input.FilesProfileModule filesProfileModule,
            pl.solberia.mimetec.app.di.QuarantineModule quarantineModule,
            androidx.emoji2.text.WallpaperDeleteModule wallpaperDeleteModule,
            messages.MessagesModule messagesModule,
            pl.solberia.mimetec.app.di.ComplianceModule complianceModule,
            notifications.NotificationsModule notificationsModule,
            security.SecurityModule securityModule2,
            pl.solberia.mimetec.app.di.AntiFraudModule antiFraudModule,
            helpdesk.HelpDeskModule helpDeskModule,
            androidx.compose.ui.platform.CallLogExportModule callLogExportModule,
            pl.solberia.mimetec.app.di.PelleTiaModule pelleTiaModule,
            androidx.compose.ui.focus.AppEventsModule appEventsModule,
            androidx.compose.material.CommandMapperModule commandMapperModule,
            com.google.android.gms.internal.auth.CmdExecutorModule cmdExecutorModule,
            pl.solberia.mimetec.app.di.AlarmModule alarmModule,
            com.google.gson.internal.SimSlotsModule simSlotsModule,
            wiring.SystemModule systemModule,
            pl.solberia.mimetec.app.di.FcmModule fcmModule,
            pl.solberia.mimetec.app.di.HttpModule httpModule,
            command.CommandStoreModule commandStoreModule2,
            pl.solberia.mimetec.app.di.PermissionsModule permissionsModule,
            pl.solberia.mimetec.app.di.ConfigModule configModule,
            com.google.android.gms.internal.location.QuarantineServicesModule quarantineServicesModule,
            pl.solberia.mimetec.app.di.ContactsModule contactsModule,
            pl.solberia.mimetec.app.di.AccountModule accountModule,
            app.sync5.SyncModule syncModule,
            com.google.android.gms.internal.measurement.EnvelopeSyncModule envelopeSyncModule,
            com.google.android.gms.internal.measurement.ConnectionRelayModule connectionRelayModule,
            pl.solberia.mimetec.app.di.SchedulerModule schedulerModule,
            pl.solberia.mimetec.app.di.AppDiModule appDiModule,
            pl.solberia.mimetec.app.di.ProvisioningModule provisioningModule,
            pl.solberia.mimetec.app.di.WorkManagerModule workManagerModule,
            androidx.compose.foundation.MessengerModule messengerModule,
            update.UpdateModule updateModule,
            pl.solberia.mimetec.device.knox.KnoxModule knoxModule,
            androidx.compose.foundation.gestures.b_2 module_gestures_b_2,
            com.google.gson.internal.t_2 module_internal_t_2,
            apps.ApplicationsModule applicationsModule,
            pl.solberia.mimetec.app.di.ReceiverModule receiverModule,
            pl.solberia.mimetec.app.di.MtpModule mtpModule,
            pl.solberia.mimetec.app.di.MeltaTraModule meltaTraModule,
            org.bson.json.DataUsageReportModule dataUsageReportModule,
            pl.solberia.mimetec.app.di.RootDetectionModule rootDetectionModule,
            app.factory.GeofencingModule geofencingModule,
            wifi.WifiModule wifiModule,
            app.certificates.di.CertificateModule certificateModule,
            pl.solberia.mimetec.app.di.RestrictionsModule restrictionsModule,
            pl.solberia.mimetec.app.di.BluetoothModule bluetoothModule,
            pl.solberia.mimetec.app.di.EulaModule eulaModule,
            com.google.android.gms.internal.location.ProfileRepositoryModule profileRepositoryModule,
            pl.solberia.mimetec.app.di.InstallModule installModule,
            pl.solberia.mimetec.app.di.CallLogModule callLogModule,
            kiosk.KioskSettingsModule kioskSettingsModule,
            androidx.compose.foundation.text.KioskCommandModule kioskCommandModule,
            pl.solberia.mimetec.app.di.InventoryModule inventoryModule,
            pl.solberia.mimetec.app.di.RemoteControlModule remoteControlModule,
            androidx.compose.foundation.text.PermissionRequestModule permissionRequestModule,
            pl.solberia.mimetec.app.di.DeviceLockModule deviceLockModule,
            pl.solberia.mimetec.app.di.OwnerInfoModule ownerInfoModule,
            pl.solberia.mimetec.app.di.PackageModule packageModule,
            io.sentry.clientreport.FeedbackModule feedbackModule,
            androidx.constraintlayout.compose.RootCheckModule rootCheckModule,
            androidx.compose.ui.focus.AppEventsModule appEventsModule2,
            com.google.android.gms.internal.measurement.ActivationModule activationModule,
            pl.solberia.mimetec.app.di.ManageSpaceModule manageSpaceModule2,
            pl.solberia.mimetec.app.di.HardwareModule hardwareModule,
            androidx.constraintlayout.compose.AntiFraudCommandModule antiFraudCommandModule,
            pl.solberia.mimetec.app.di.JobModule jobModule,
            pl.solberia.mimetec.app.di.PowerModule powerModule,
            pl.solberia.mimetec.app.di.SimModule simModule,
            com.google.gson.internal.SettingsRepositoryModule settingsRepositoryModule,
            command.CommandParserModule commandParserModule2,
            androidx.compose.runtime.LorbeRenModule lorbeRenModule,
            pl.solberia.mimetec.app.di.BrightnessModule brightnessModule,
            pl.solberia.mimetec.app.di.VolumeModule volumeModule,
            androidx.constraintlayout.compose.IxraRiaSyncModule ixraRiaSyncModule2,
            pl.solberia.mimetec.app.di.UsageModule usageModule,
            androidx.compose.foundation.text.selection.PlayIntegrityModule playIntegrityModule,
            com.google.gson.internal.t_2 module_internal_t_22,
            network.NetworkModule networkModule2,
            pl.solberia.mimetec.app.di.VpnModule vpnModule,
            analytics.AnalyticsModule analyticsModule,
            apps.ApplicationsModule applicationsModule2,
            workers.WorkerModule workerModule) {
        this.appContextModule = appContextModule;
        this.sessionModule = sessionModule;
        this.ixraRiaSyncModule = ixraRiaSyncModule;
        this.kmeModule = kmeModule;
        this.preferencesModule = preferencesModule;
        this.activityManagerModule = activityManagerModule;
        this.reportComponent = reportComponent;
        this.kioskModule = kioskModule;
        this.module_node_z_2 = module_node_z_2;
        this.contactsProfileModule = contactsProfileModule;
        this.adminStatusModule = adminStatusModule;
        this.realmStoreModule = realmStoreModule;
        this.appComponentModule = appComponentModule;
        this.applicationModule = applicationModule;
        this.networkModule = networkModule;
        this.securityModule = securityModule;
        this.locationModule = locationModule;
        this.deviceOwnerModule = deviceOwnerModule;
        this.deviceOwnerPolicyModule = deviceOwnerPolicyModule;
        this.restrictionFlowModule = restrictionFlowModule;
        this.deviceOwnerAppsModule = deviceOwnerAppsModule;
        this.deviceOwnerAccountModule = deviceOwnerAccountModule;
        this.connectionModule = connectionModule;
        this.filesModule = filesModule;
        this.telephonyHandlerModule = telephonyHandlerModule;
        this.registrationModule = registrationModule;
        this.messageComponent = messageComponent;
        this.enrollmentModule = enrollmentModule;
        this.commandHandlerModule = commandHandlerModule;
        this.commandModule = commandModule;
        this.lockContainerModule = lockContainerModule;
        this.commandQueueModule = commandQueueModule;
        this.commandParserModule = commandParserModule;
        this.commandExecutorModule = commandExecutorModule;
        this.commandResultModule = commandResultModule;
        this.policyModule = policyModule;
        this.contactsExportModule = contactsExportModule;
        this.commandSchedulerModule = commandSchedulerModule;
        this.commandStoreModule = commandStoreModule;
        this.passwordModule = passwordModule;
        this.commandSyncModule = commandSyncModule;
        this.commandValidationModule = commandValidationModule;
        this.manageSpaceModule = manageSpaceModule;
        this.filesProfileModule = filesProfileModule;
        this.quarantineModule = quarantineModule;
        this.wallpaperDeleteModule = wallpaperDeleteModule;
        this.messagesModule = messagesModule;
        this.complianceModule = complianceModule;
        this.notificationsModule = notificationsModule;
        this.securityModule2 = securityModule2;
        this.antiFraudModule = antiFraudModule;
        this.helpDeskModule = helpDeskModule;
        this.callLogExportModule = callLogExportModule;
        this.pelleTiaModule = pelleTiaModule;
        this.appEventsModule = appEventsModule;
        this.commandMapperModule = commandMapperModule;
        this.cmdExecutorModule = cmdExecutorModule;
        this.alarmModule = alarmModule;
        this.simSlotsModule = simSlotsModule;
        this.systemModule = systemModule;
        this.fcmModule = fcmModule;
        this.httpModule = httpModule;
        this.commandStoreModule2 = commandStoreModule2;
        this.permissionsModule = permissionsModule;
        this.configModule = configModule;
        this.quarantineServicesModule = quarantineServicesModule;
        this.contactsModule = contactsModule;
        this.accountModule = accountModule;
        this.syncModule = syncModule;
        this.envelopeSyncModule = envelopeSyncModule;
        this.connectionRelayModule = connectionRelayModule;
        this.schedulerModule = schedulerModule;
        this.appDiModule = appDiModule;
        this.provisioningModule = provisioningModule;
        this.workManagerModule = workManagerModule;
        this.messengerModule = messengerModule;
        this.updateModule = updateModule;
        this.knoxModule = knoxModule;
        this.module_gestures_b_2 = module_gestures_b_2;
        this.module_internal_t_2 = module_internal_t_2;
        this.applicationsModule = applicationsModule;
        this.receiverModule = receiverModule;
        this.mtpModule = mtpModule;
        this.meltaTraModule = meltaTraModule;
        this.dataUsageReportModule = dataUsageReportModule;
        this.rootDetectionModule = rootDetectionModule;
        this.geofencingModule = geofencingModule;
        this.wifiModule = wifiModule;
        this.certificateModule = certificateModule;
        this.restrictionsModule = restrictionsModule;
        this.bluetoothModule = bluetoothModule;
        this.eulaModule = eulaModule;
        this.profileRepositoryModule = profileRepositoryModule;
        this.installModule = installModule;
        this.callLogModule = callLogModule;
        this.kioskSettingsModule = kioskSettingsModule;
        this.kioskCommandModule = kioskCommandModule;
        this.inventoryModule = inventoryModule;
        this.remoteControlModule = remoteControlModule;
        this.permissionRequestModule = permissionRequestModule;
        this.deviceLockModule = deviceLockModule;
        this.ownerInfoModule = ownerInfoModule;
        this.packageModule = packageModule;
        this.feedbackModule = feedbackModule;
        this.rootCheckModule = rootCheckModule;
        this.appEventsModule2 = appEventsModule2;
        this.activationModule = activationModule;
        this.manageSpaceModule2 = manageSpaceModule2;
        this.hardwareModule = hardwareModule;
        this.antiFraudCommandModule = antiFraudCommandModule;
        this.jobModule = jobModule;
        this.powerModule = powerModule;
        this.simModule = simModule;
        this.settingsRepositoryModule = settingsRepositoryModule;
        this.commandParserModule2 = commandParserModule2;
        this.lorbeRenModule = lorbeRenModule;
        this.brightnessModule = brightnessModule;
        this.volumeModule = volumeModule;
        this.ixraRiaSyncModule2 = ixraRiaSyncModule2;
        this.usageModule = usageModule;
        this.playIntegrityModule = playIntegrityModule;
        this.module_internal_t_22 = module_internal_t_22;
        this.networkModule2 = networkModule2;
        this.vpnModule = vpnModule;
        this.analyticsModule = analyticsModule;
        this.applicationsModule2 = applicationsModule2;
        this.workerModule = workerModule;
        this.certificatesModule = certificateModule;
        this.appModule = appContextModule;
        this.adminReceiverComponent = appContextModule;
        this.context = (Provider) new ContextProvider(appContextModule);
        this.contextProvider = context;
        // The app's single instances: one scheduler provider and one of each event bus for the whole process.
        this.schedulerProvider = dagger.internal.DoubleCheck.provider((Provider) new AppComponentProvider(appContextModule));
        this.publishEventBus = dagger.internal.DoubleCheck.provider((Provider) new pl.solberia.mimetec.app.di.EventBusProvider(1, domainModule));
        this.publishEventBusProvider = publishEventBus;
        this.syncEventBusHolder = dagger.internal.DoubleCheck.provider((Provider) new pl.solberia.mimetec.app.di.SyncEventBusProvider(1, module_internal_t_2));
        this.filesProvider = dagger.internal.DoubleCheck.provider((Provider) new pl.solberia.mimetec.app.di.FilesProviderFactory(1, appDiEmptyModule));
        this.domainProvider = dagger.internal.DoubleCheck.provider(
                (Provider<pl.solberia.mimetec.domain.SolberiaStatusBus>) () -> new pl.solberia.mimetec.domain.SolberiaStatusBus());
        this.okHttpListener = dagger.internal.DoubleCheck.provider(
                (Provider<app.events2.EventRelay>) () -> new app.events2.EventRelay());
        this.eventRelayHolder = dagger.internal.DoubleCheck.provider(
                (Provider<app.eventbus2.EventRelayHolder>) () -> new app.eventbus2.EventRelayHolder());
        this.calendarApiProvider = (Provider) new pl.solberia.mimetec.app.di.VersionProvider(knoxSupportModule, new pl.solberia.mimetec.app.di.VersionApiFactory(knoxSupportModule));
        this.realmProvider = (Provider) new pl.solberia.mimetec.app.di.CommandStoreProvider(noOpModule);
        this.domainSettings = dagger.internal.DoubleCheck.provider((Provider) new pl.solberia.mimetec.app.di.SwitchingPrefsCalendarProvider(
                preferencesModule, new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider), 0));
        // One Knox facade for the process: its policy managers are fetched once, on first use.
        this.knoxApi = dagger.internal.DoubleCheck.provider((Provider) new pl.solberia.mimetec.app.di.KnoxWrapperProvider(knoxModule, context,
                new pl.solberia.mimetec.app.di.AdminComponentFactory(context), new pl.solberia.mimetec.app.di.DevicePolicyManagerFactory(context),
                new pl.solberia.mimetec.app.di.ConnectionUnitProvider(knoxModule)));
        this.heartbeatHolder = knoxApi;
        // The root logger config, built once from the application context; each logger derives its own from it.
        this.loggerConfigProvider = dagger.internal.DoubleCheck.provider((Provider) new pl.solberia.mimetec.app.di.LoggerConfigProvider(configModule, context, 1));
        this.logger = dagger.internal.DoubleCheck.provider((Provider<app.command3.ActivityLogListener>) () -> new pl.solberia.mimetec.app.module_logger.SolberiaActivityLogger(
                pl.solberia.mimetec.app.di.ActivityLoggerConfigFactory.create(configModule, loggerConfig())));
        // One admin event bus for the process: the admin receiver publishes on it, the admin API and screens read it.
        this.adminEventBus = dagger.internal.DoubleCheck.provider((Provider) new pl.solberia.mimetec.app.di.AdministratorProvider(adminStatusModule));
        this.stringResources = (Provider) new pl.solberia.mimetec.app.di.ResourceStringsFactory(new pl.solberia.mimetec.app.di.ResourceModule(), context,
                () -> new app.resources.MtpTextProvider(context.get()), () -> new app.resources.ProfileTypeTextProvider(context.get()),
                () -> new app.resources.KioskTextProvider());
        this.accountManager = (Provider) new pl.solberia.mimetec.app.di.SwitchingContextFactory(accountModule, context, 0);
        this.adminApiProvider = dagger.internal.DoubleCheck.provider((Provider) new pl.solberia.mimetec.app.di.AndroidAdminApiFactory(
                new pl.solberia.mimetec.app.di.DiModuleHolder(), context, new pl.solberia.mimetec.app.di.DevicePolicyManagerFactory(context),
                new pl.solberia.mimetec.app.di.ContentResolverFactory(context), new pl.solberia.mimetec.app.di.AdminComponentFactory(context),
                new pl.solberia.mimetec.app.di.PackageNameProvider(context), adminEventBus, accountManager, stringResources,
                new pl.solberia.mimetec.app.di.VersionApiFactory(knoxSupportModule), new pl.solberia.mimetec.app.di.UserManagerProvider(context)));
        // The miscellaneous logger ("[MISC]" tag) and the buses that live as long as the process.
        this.miscellaneousLogger = dagger.internal.DoubleCheck.provider((Provider<app.command3.ErrorCallbacks>) () -> new pl.solberia.mimetec.app.module_logger.SecurityEventLogger(
                pl.solberia.mimetec.app.di.LocationProvidersFactory.provideMiscellaneousConfig(configModule, loggerConfig())));
        this.hardwareKeyBus = dagger.internal.DoubleCheck.provider((Provider<app.eventbus2.HardwareKeyBus>) () -> new app.eventbus2.HardwareKeyBus(miscellaneousLogger.get()));
        this.alarmMessageEventBus = dagger.internal.DoubleCheck.provider((Provider<pl.solberia.mimetec.domain.cmd.messages.AlarmMessageEventBus>) () -> new app.messages.IntMessageRelay());
        // One loading-message bus for the process: it keeps the last message for the screens that open later.
        this.commandHolder = dagger.internal.DoubleCheck.provider((Provider<pl.solberia.mimetec.domain.DeviceEventBus>) () -> new app.device.StringRelay(stringResources.get()));
        // One permission store for the process: the stored permission states, the app's permission list and the
        // device-policy check of which permissions the app may grant itself.
        Provider<pl.solberia.mimetec.mvp.permission.PermissionPrefs> permissionPrefs = () -> new pl.solberia.mimetec.mvp.permission.PermissionPrefs(
                GsonProvider.createGson(appContextModule), (app.repository.KeyValueStore) new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider).get());
        this.permissionRequester = dagger.internal.DoubleCheck.provider((Provider) new pl.solberia.mimetec.app.di.MultiUseCaseProvider(permissionPrefs,
                new pl.solberia.mimetec.app.di.PolicyManagerFactory2(permissionRequestModule, context, new pl.solberia.mimetec.app.di.DevicePolicyManagerFactory(context),
                        new pl.solberia.mimetec.app.di.AdminComponentFactory(context), new pl.solberia.mimetec.app.di.MdmPackageNameProvider(context), adminApiProvider)));
        // The database port. The key store strategy follows the platform: from API 28 the key and certificate are read
        // by alias, before it through the private-key entry.
        this.databaseLogger = dagger.internal.DoubleCheck.provider((Provider<app.command3.StateCallbacks>) () -> new pl.solberia.mimetec.app.module_logger.DatabaseLogger(
                pl.solberia.mimetec.app.di.LoggerConfigFactory.createLoggerConfig(loggerModule, loggerConfig())));
        Provider keyStoreStrategy = new pl.solberia.mimetec.app.di.BackupAndPolicyFactory(ixraRiaSyncModule,
                (Provider<Boolean>) () -> pl.solberia.mimetec.device.tool.BuildVersion.isAtLeastApi28(),
                app.task.cleanup.DefaultKeyStoreStrategyProvider.Holder.INSTANCE, app.task.cleanup.PrivateKeyStoreStrategyProvider.Holder.INSTANCE, 1);
        Provider keyStoreHandle = new KeyStoreManagerFactory(ixraRiaSyncModule,
                new pl.solberia.mimetec.core.database.room.data.dal.KeyStoreOrIntegrityDaoFactory(1, ixraRiaSyncModule),
                new pl.solberia.mimetec.app.di.MultiProviderFactory(ixraRiaSyncModule, keyStoreStrategy, 4),
                new pl.solberia.mimetec.app.di.MiscServiceProvider2(new pl.solberia.mimetec.app.di.PlaceholderModuleTwo(), (Provider<app.config.LoggerConfig>) () ->
                        pl.solberia.mimetec.app.di.LocationProvidersFactory.provideMiscellaneousConfig(configModule, loggerConfig()), 1));
        Provider keystore = new ContextOperationsFactory(ixraRiaSyncModule, context,
                new pl.solberia.mimetec.app.di.MultiBindingFactory(ixraRiaSyncModule, keyStoreStrategy, 4), keyStoreHandle, databaseLogger);
        pl.solberia.mimetec.app.di.TaskDependenciesFactory taskDependencies = new pl.solberia.mimetec.app.di.TaskDependenciesFactory(keystore, databaseLogger,
                new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider), new pl.solberia.mimetec.app.di.DatabaseSettingsRepoFactory(context),
                new pl.solberia.mimetec.app.di.VersionApiFactory(knoxSupportModule));
        this.databaseInputPort = taskDependencies;
        pl.solberia.mimetec.app.di.DeviceComponent deviceComponent = new pl.solberia.mimetec.app.di.DeviceComponent();
        this.roomDatabaseManager = dagger.internal.DoubleCheck.provider((Provider) new pl.solberia.mimetec.app.di.RoomDatabaseFactory(noOpModule, context,
                new pl.solberia.mimetec.app.di.FetchRoomPasswordFactory(deviceComponent, taskDependencies, new pl.solberia.mimetec.app.di.RoomEncryptionAliasFactory()),
                new pl.solberia.mimetec.app.di.SuspendAppProvider(deviceComponent, context, databaseLogger,
                        (Provider<app.realm.RealmKeyEncryptor>) () -> new app.realm.RealmKeyEncryptor(context.get()), 1),
                new GsonProvider(appContextModule)));
        Provider<pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager> room = roomDatabaseManager;
        Provider<app.events.ActionRelayHolder> secondaryDatabaseEventBus = dagger.internal.DoubleCheck.provider(
                (Provider<app.events.ActionRelayHolder>) () -> new app.events.ActionRelayHolder());
        Provider<app.contract.FlagStore> requiredMigrationLocalDao = () -> new app.storage2.MigrationStore(context.get());
        Provider<app.repository.PhoneCallRestrictionStore> connectionStateLocalDao = () -> new pl.solberia.mimetec.core.database.room.data.dal.RoomConnectionStateDao(room.get());
        Provider serverContactLocalDao = new pl.solberia.mimetec.core.database.room.data.dal.RoomServerContactDaoFactory(room);
        Provider locationLocalDao = new pl.solberia.mimetec.core.database.room.data.dal.location.LocationDaoProvider(room);
        Provider locationStateLocalDao = new pl.solberia.mimetec.core.database.room.data.dal.location.LocationStateDaoProvider(room);
        Provider<rtc.session.DataStore> locationProfileLocalDao = () -> new pl.solberia.mimetec.core.database.room.data.dal.profile.location.RoomLocationProfileDao(room.get());
        Provider<app.repository.ProfileHolder> batteryLocalDao = () -> new pl.solberia.mimetec.core.database.room.data.dal.battery.RoomBatteryDao(room.get());
        Provider<app.contract.ItemQueue> feedbackLocalDao = () -> new pl.solberia.mimetec.core.database.room.data.dal.feedback.RoomFeedbackDao(room.get());
        Provider<app.repository.GeofenceStore> messageLocalDao = () -> new pl.solberia.mimetec.core.database.room.data.dal.messages.RoomMessageDao(room.get());
        Provider<app.repository.EntryStore> apnLocalDao = () -> new pl.solberia.mimetec.core.database.room.data.dal.apn.RoomApnDao(room.get());
        Provider<app.device.state.StatusHolder> mtpStatusLocalDao = () -> new pl.solberia.mimetec.core.database.room.data.dal.mtp.RoomMtpStatusDao(room.get());
        Provider<app.device.state.DeviceStateStore> mtpLocalDao = () -> new pl.solberia.mimetec.core.database.room.data.dal.mtp.RoomMtpDao(room.get());
        Provider<app.device.state.LocalStateStore> mtpResponseLocalDao = () -> new pl.solberia.mimetec.core.database.room.data.dal.mtp.RoomMtpResponseDao(room.get());
        Provider<app.repository.ApplicationsPolicyLocalDao> applicationsPolicyLocalDao = () -> new pl.solberia.mimetec.core.database.room.data.dal.policy.RoomApplicationsPolicyDao(room.get());
        Provider migrateDatabaseContent = new pl.solberia.mimetec.core.database.domain.migration.MigrateDatabaseContentFactory(requiredMigrationLocalDao,
                new pl.solberia.mimetec.core.database.domain.migration.DatabaseContentMigration1Factory(realmProvider,
                        new pl.solberia.mimetec.app.di.ChecksumStoreFactory(room), taskDependencies),
                (Provider<pl.solberia.mimetec.core.database.domain.migration.DatabaseContentMigration2>) () -> new pl.solberia.mimetec.core.database.domain.migration.DatabaseContentMigration2(
                        new app.realm.RealmUtilsKt(), new pl.solberia.mimetec.core.database.room.data.dal.RoomPlayIntegrityDao(room.get()),
                        new pl.solberia.mimetec.core.database.room.data.dal.certificates.RoomCertificateDao(room.get()),
                        new pl.solberia.mimetec.core.database.room.data.dal.certificates.RoomValvoRioDao(room.get()), taskDependencies.get()),
                (Provider<pl.solberia.mimetec.core.database.domain.migration.DatabaseContentMigration3>) () -> new pl.solberia.mimetec.core.database.domain.migration.DatabaseContentMigration3(
                        new app.realm.RealmUtilsKt(), taskDependencies.get(), batteryLocalDao.get(), feedbackLocalDao.get(), messageLocalDao.get(), apnLocalDao.get(),
                        new app.profile.storage.ProfileDataMapper(calendarApiProvider.get())),
                new pl.solberia.mimetec.core.database.domain.migration.DatabaseContentMigration4Factory(taskDependencies, mtpStatusLocalDao, mtpLocalDao,
                        mtpResponseLocalDao, realmProvider),
                new pl.solberia.mimetec.core.database.domain.migration.DatabaseContentMigration5Factory(taskDependencies, connectionStateLocalDao,
                        serverContactLocalDao, locationLocalDao, locationStateLocalDao, locationProfileLocalDao, realmProvider),
                (Provider<pl.solberia.mimetec.core.database.domain.migration.DatabaseContentMigration6>) () -> new pl.solberia.mimetec.core.database.domain.migration.DatabaseContentMigration6(
                        taskDependencies.get(), new app.realm.RealmUtilsKt(), applicationsPolicyLocalDao.get()));
        this.databasePort = dagger.internal.DoubleCheck.provider((Provider) new pl.solberia.mimetec.core.database.api.DatabaseApiFactory(
                new app.di.providers.CompositeProvider(room, schedulerProvider, taskDependencies, secondaryDatabaseEventBus),
                secondaryDatabaseEventBus,
                new pl.solberia.mimetec.core.database.room.data.dal.RoomCredentialsDaoFactory(room),
                new app.storage2.PreferenceStoreProvider(new pl.solberia.mimetec.app.di.AppSingletonProvider(deviceComponent, context, 1)),
                requiredMigrationLocalDao, batteryLocalDao, feedbackLocalDao, messageLocalDao, apnLocalDao, mtpStatusLocalDao, mtpLocalDao,
                mtpResponseLocalDao, connectionStateLocalDao, serverContactLocalDao, locationLocalDao, locationStateLocalDao,
                locationProfileLocalDao, applicationsPolicyLocalDao,
                new pl.solberia.mimetec.app.di.RealmAndPolicyFactory(deviceComponent, taskDependencies, requiredMigrationLocalDao,
                        (Provider<app.realm.RealmKeyStoreParams>) () -> new app.realm.RealmKeyStoreParams(context.get(), databaseLogger.get(), new app.realm.RealmKeyEncryptor(context.get())),
                        context, (Provider<String>) () -> pl.solberia.mimetec.app.di.RoomEncryptionAliasFactory.REALM_ENCRYPTION_ALIAS, 0),
                taskDependencies, realmProvider, room, migrateDatabaseContent));
        this.domainServiceHolder = dagger.internal.DoubleCheck.provider((Provider<pl.solberia.mimetec.domain.SolberiaRepositoryHolder>) () ->
                new pl.solberia.mimetec.domain.SolberiaRepositoryHolder(createCredentialsRepository()));
        this.registrationHolder = dagger.internal.DoubleCheck.provider((Provider) new pl.solberia.mimetec.app.di.RegistrationRepositoryFactory(knoxSupportModule, (Provider)
                new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider), databasePort, syncEventBusHolder));
        this.accountProvider = dagger.internal.DoubleCheck.provider((Provider<app.eventbus2.EventBus>) () -> new app.eventbus2.EventBus());
        // The view models: the device settings (volume, brightness) go through the device-policy manager when the app
        // is the device owner on API 28 and later.
        Provider<app.devicecontrol.SecuritySettings> securitySettings = (Provider) new pl.solberia.mimetec.app.di.DeviceAdminSettingsProvider(knoxSupportModule,
                domainServiceHolder, new pl.solberia.mimetec.app.di.DevicePolicyManagerFactory(context),
                new pl.solberia.mimetec.app.di.AudioHttpNetworkKioskFactory(knoxSupportModule, new pl.solberia.mimetec.app.di.ContentResolverFactory(context),
                        (Provider<Object>) () -> context.get().getSystemService("audio"), 0),
                new pl.solberia.mimetec.app.di.AdminComponentFactory(context));
        this.viewModels = new java.util.LinkedHashMap<>();
        viewModels.put(pl.solberia.mimetec.app.ui.kiosk.settings.brightness.BrightnessViewModel.class,
                () -> new pl.solberia.mimetec.app.ui.kiosk.settings.brightness.BrightnessViewModel(securitySettings.get()));
        viewModels.put(pl.solberia.mimetec.app.ui.kiosk.settings.volume.VolumeViewModel.class,
                () -> new pl.solberia.mimetec.app.ui.kiosk.settings.volume.VolumeViewModel(securitySettings.get(), createKioskRepository(), adminApiProvider.get()));
        viewModels.put(pl.solberia.mimetec.app.ui.info.termsofuse.TermsOfUseViewModel.class,
                () -> new pl.solberia.mimetec.app.ui.info.termsofuse.TermsOfUseViewModel((app.resources.MarkdownResourceLoader)
                        new pl.solberia.mimetec.app.di.ParserKnoxProvider(knoxSupportModule, context, (Provider<Object>) () -> new app.markdown.MarkdownPrefixes(), 0).get()));
        viewModels.put(pl.solberia.mimetec.app.ui.enroll.provision.PolicyComplianceViewModel.class,
                () -> new pl.solberia.mimetec.app.ui.enroll.provision.PolicyComplianceViewModel(
                        new pl.solberia.mimetec.app.di.EnrollDataMapperFactory(new GsonProvider(appContextModule)).get()));
        this.alarmProvider = (Provider) new pl.solberia.mimetec.app.di.MapProviderFactory(1, (Provider<Object>) () -> viewModels);
        this.viewModelFactoryProvider = alarmProvider;
        this.kioskAttemptCounter = dagger.internal.DoubleCheck.provider((Provider<pl.solberia.mimetec.domain.kiosk.KioskCalendarState>) () ->
                new pl.solberia.mimetec.domain.kiosk.KioskCalendarState(calendarApiProvider.get()));
        this.kioskModelProvider = dagger.internal.DoubleCheck.provider((Provider<pl.solberia.mimetec.app.ui.kiosk.KioskViewModel>) () ->
                new pl.solberia.mimetec.app.ui.kiosk.KioskViewModel(kioskAttemptCounter.get(), publishEventBus.get(), createKioskRepository()));
        this.appLifecycleListener = () -> new kiosk.KioskMainLauncher();
        viewModels.put(pl.solberia.mimetec.app.ui.kiosk.apps.single.KioskSingleAppViewModel.class,
                () -> new pl.solberia.mimetec.app.ui.kiosk.apps.single.KioskSingleAppViewModel(kioskModelProvider.get()));
        viewModels.put(pl.solberia.mimetec.app.ui.kiosk.apps.multi.AppsViewModel.class,
                () -> new pl.solberia.mimetec.app.ui.kiosk.apps.multi.AppsViewModel(kioskModelProvider.get(),
                        new pl.solberia.mimetec.app.di.KioskFileStorageProvider(new pl.solberia.mimetec.app.di.FilesApiFactory(context)).get(),
                        (android.view.WindowManager) context.get().getSystemService("window")));
        // The device-information screen (DeviceActivity reads its view model through this map).
        viewModels.put(pl.solberia.mimetec.app.ui.device.DeviceViewModel.class,
                () -> new pl.solberia.mimetec.app.ui.device.DeviceViewModel(schedulerProvider.get(), new app.resources.StorageSizeFormatter(context.get()),
                        stringResources.get(), deviceStatusSource(), simApi(), networkStatusSource(), networkInfo(), createProfileRepository(),
                        new pl.solberia.mimetec.app.di.WifiProfileRepoFactory(realmProvider).get(), wifiApiProvider().get()));
        // The device-owner kiosk screen (DeviceOwnerKioskModeActivity reads its view model through this map): the kiosk state,
        // the hardware keys, and the kiosk left without its profile disabled through the device owner's kiosk manager.
        viewModels.put(pl.solberia.mimetec.app.ui.kiosk.KioskModeViewModel.class,
                () -> new pl.solberia.mimetec.app.ui.kiosk.KioskModeViewModel(kioskModelProvider.get(), hardwareKeyBus.get(),
                        new pl.solberia.mimetec.app.ui.kiosk.settings.RemoveSettingsFromLockTaskApps(getLockTaskController(), createKioskRepository(), getApplicationsPort()),
                        new app.kiosk3.KioskDependencies(createKioskRepository(), createDeviceOwnerKioskManager()), schedulerProvider.get()));
        this.regTypeProvider = domainServiceHolder;
        this.knoxApiProvider = knoxApi;
        this.adminEventBusProvider = adminEventBus;
        this.deviceHolder = stringResources;
        this.disposablesProvider = permissionRequester;
        this.registrationStatusProvider = registrationHolder;
        this.knoxStatusProvider = (Provider) new pl.solberia.mimetec.app.di.KnoxApiFactory(knoxModule, knoxApi,
                new pl.solberia.mimetec.app.di.SerialNumberReaderFactory(knoxSupportModule));
        this.connectionRelayHolder = dagger.internal.DoubleCheck.provider(
                (Provider<pl.solberia.mimetec.domain.communication.connection.ConnectionRelayHolder>) () -> new pl.solberia.mimetec.domain.communication.connection.ConnectionRelayHolder());
        this.connectionRepository = dagger.internal.DoubleCheck.provider((Provider<app.repository.LocationRestrictionStore>) () ->
                new pl.solberia.mimetec.data.communication.connection.ConnectionRepository(databasePort.get(), connectionRelayHolder.get()));
        this.eventBusRef = dagger.internal.DoubleCheck.provider(
                (Provider<recovery.RecoveryPolicyAccessor>) () -> new recovery.RecoveryPolicyHolder());
        this.dataRecoveryProvider = dagger.internal.DoubleCheck.provider((Provider) new pl.solberia.mimetec.app.di.DataRecoveryProvider(domainModule));
        this.meltaTraRepoProvider = dagger.internal.DoubleCheck.provider((Provider) new pl.solberia.mimetec.app.di.LocationDataProvider(
                new pl.solberia.mimetec.app.di.LocationDataModule()));
        this.sessionTokenProvider = dagger.internal.DoubleCheck.provider((Provider) new pl.solberia.mimetec.app.di.RealmCalendarProvider(
                new pl.solberia.mimetec.app.di.RegistrationTypeChecksModule(), realmProvider, () -> app.lanravel.PelleTiaMapper.INSTANCE,
                new pl.solberia.mimetec.app.di.SwitchingContextFactory(realmStoreModule, realmProvider, 3), calendarApiProvider));
        this.realmFilesProfileRepoProvider = dagger.internal.DoubleCheck.provider((Provider) new pl.solberia.mimetec.app.di.FilesProfileRepoFactory(filesModule, realmProvider,
                () -> new pl.solberia.mimetec.data.cmd.files.FileMapper(), new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider), filesProvider));
        this.connectionRepositoryHolder = connectionRepository;
        this.connectionEventHolder = connectionRelayHolder;
        this.connectionProvider = new pl.solberia.mimetec.app.di.BusEventAwaiterProvider(domainProvider);
        this.loggerProvider = () -> new userinfo.UserInfoHolder(registrationHolder.get());
        this.jsonMapper = (Provider) new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider);
        this.wbFactory = (Provider) realmFilesProfileRepoProvider;
        this.reportSender = dagger.internal.DoubleCheck.provider(
                (Provider<pl.solberia.mimetec.domain.cmd.messages.AlarmPlayingEventBus>) () -> new pl.solberia.mimetec.domain.cmd.messages.AlarmPlayingEventBus());
        this.domainHolder = domainSettings;
        this.enterpriseFeedbackControllerProvider = (Provider) new pl.solberia.mimetec.app.di.MultiServiceFactory2(certificateModule, databasePort,
                () -> new pl.solberia.mimetec.domain.feedback.SendFeedback(new feedback.upload.HttpFeedbackRepository(httpApiProvider.get()), databasePort.get()),
                () -> new app.ids.RandomIdProvider(), schedulerProvider, 0);
        // The wipe by registration type: Knox, device owner (also anti-fraud), work profile (COPE or profile owner), or
        // the device admin's wipe.
        pl.solberia.mimetec.app.di.DiModuleHolder adminModule = new pl.solberia.mimetec.app.di.DiModuleHolder();
        dagger.internal.DelegateFactory.setDelegate(wipeByRegistration, (Provider) new pl.solberia.mimetec.app.di.WipeCommandProvider(adminModule,
                new pl.solberia.mimetec.app.di.DeviceAdminProvider(adminApiProvider), new pl.solberia.mimetec.app.di.KnoxWipeProvider(knoxApi),
                new pl.solberia.mimetec.app.di.DeviceOwnerWipeProvider(adminApiProvider, knoxApi), new pl.solberia.mimetec.app.di.ProfileOwnerWipeProvider(adminApiProvider),
                new pl.solberia.mimetec.app.di.FactoryResetPelleTiaProviders(adminModule, adminApiProvider,
                        (Provider<app.devicecontrol.Session2>) () -> new pl.solberia.mimetec.device.administrator.ActivateDeviceOwnerUseCase(getDevicePolicyManager(), getAdminComponentName()), 0),
                domainServiceHolder, adminApiProvider));
        // The HTTP API: Retrofit over one OkHttp client that sets the registration headers, points requests at the
        // configured server, logs them ("[HTTP]" tag) and reports 401 answers, which log out through the deactivation.
        Provider<app.config.LoggerConfig> fcmConfig = () -> pl.solberia.mimetec.app.di.KioskAddCommandFactory.provideFcmConfig(clock, loggerConfig());
        this.cloudMessagingApi = dagger.internal.DoubleCheck.provider((Provider) new pl.solberia.mimetec.app.di.SwitchingProviderFcmApi(fcmModule, schedulerProvider,
                (Provider<fcm.TokenSerializer>) () -> new fcm.TokenSerializer(GsonProvider.createGson(appContextModule)),
                (Provider<pl.solberia.mimetec.app.module_logger.FcmLogger>) () -> new pl.solberia.mimetec.app.module_logger.FcmLogger(fcmConfig.get()), 0));
        Provider<app.settings.RegistrationSettings> registrationSettings = (Provider) new pl.solberia.mimetec.app.di.PrefsRepositoryFactory(settingsRepositoryModule,
                new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider), () -> new app.settings2.HttpReactionMapper());
        Provider<logout.LogoutDependencies> logoutDependencies = (Provider) new pl.solberia.mimetec.app.di.SwitchingInstanceFactory(
                new pl.solberia.mimetec.app.di.LogoutModule(), registrationSettings, deactivateByRegistration, wipeByRegistration, domainSettings, 0);
        Provider<app.command3.ResponseHandler> httpLogger = dagger.internal.DoubleCheck.provider((Provider) new pl.solberia.mimetec.app.di.ServiceProviderFactory0(
                new pl.solberia.mimetec.app.di.PlaceholderModuleTwo(),
                new pl.solberia.mimetec.app.di.KioskDeleteFactory(new pl.solberia.mimetec.app.di.EmptyModule3(), loggerConfigProvider, 2), 3));
        this.okHttpClient = dagger.internal.DoubleCheck.provider((Provider) new pl.solberia.mimetec.app.di.RestrictionQuarantineClientFactory(httpModule,
                (Provider<network2.RegistrationHeaderInterceptor>) () -> new network2.RegistrationHeaderInterceptor(cloudMessagingApi.get(),
                        createCredentialsRepository(), registrationHolder.get(), new app.callbacks.NoOpCallback()),
                (Provider<network2.ProxyInterceptor>) () -> new network2.ProxyInterceptor(createCredentialsRepository()),
                new pl.solberia.mimetec.app.di.HttpLoggingProvider(httpModule, httpLogger, new pl.solberia.mimetec.app.di.RandomGeneratorFactory()),
                (Provider<app.session.UnauthorizedResponseInterceptor>) () -> new app.session.UnauthorizedResponseInterceptor(domainServiceHolder.get(),
                        kotlin.LazyKt.lazy(() -> logoutDependencies.get()), schedulerProvider.get(), createCredentialsRepository(),
                        new pl.solberia.mimetec.domain.enroll.ActivatedStatusProvider(domainProvider.get())), 2));
        Provider<retrofit2.Retrofit> retrofit = dagger.internal.DoubleCheck.provider((Provider) new pl.solberia.mimetec.app.di.CommandRetrofitFactory(registrationModule, okHttpClient, 1));
        dagger.internal.DelegateFactory.setDelegate(httpApiProvider, dagger.internal.DoubleCheck.provider((Provider) new pl.solberia.mimetec.app.di.ApiAndManagerFactory(
                envelopeSyncModule, retrofit, okHttpClient, 0)));
        this.envelopeStore = dagger.internal.DoubleCheck.provider((Provider) new pl.solberia.mimetec.app.di.CommandRepoFactory(envelopeSyncModule,
                (Provider<app.wifi3.LocalEventDao>) this::quarantineRepository, (Provider<app.sync3.PendingEnvelopes>) app.sync3.PendingEnvelopes::new, 0));
        this.taskSyncProvider = dagger.internal.DoubleCheck.provider((Provider<app.sync3.TaskSyncManager>) () -> new app.sync3.TaskSyncManager(
                httpApiProvider.get(), schedulerProvider.get(), new app.sync3.EnvelopeMapper(new idgen.IdGenerator()), envelopeStore.get(),
                taskQueueProvider.get(), connectionRepository.get(), calendarApiProvider.get()));
        this.eventHolder = dagger.internal.DoubleCheck.provider((Provider<app.sync3.EnvelopeSyncService>) () -> new app.sync3.EnvelopeSyncService(
                schedulerProvider.get(), envelopeStore.get(), new app.sync3.EnvelopeMapper(new idgen.IdGenerator()), new app.sync3.EnvelopeNormalizer(),
                httpApiProvider.get(), taskSyncProvider.get(), new app.status.FirstStatusPrefs(createPrefsDao())));
        this.cloudMessagingProvider = () -> new pl.solberia.mimetec.data.cloudmessaging.GsonProvider(GsonProvider.createGson(appContextModule));
        this.deviceStateProvider = calendarApiProvider;
        this.keyStoreProvider = (Provider) new CompositeServiceProvider(kmeModule,
                (Provider) new pl.solberia.mimetec.app.di.SystemServiceProviders(kmeModule, new pl.solberia.mimetec.app.di.ContentResolverFactory(context), 3),
                () -> new app.license2.LicenseGsonStore(GsonProvider.createGson(appContextModule)));
        this.kioskModeEventBusProvider = dagger.internal.DoubleCheck.provider((Provider) new pl.solberia.mimetec.app.di.MtpProvider4(2, kioskModule));
        this.notificationManager = () -> (android.app.NotificationManager) dagger.internal.Preconditions.checkNotNullFromProvides(
                context.get().getSystemService("notification"));
        this.notificationRepo = dagger.internal.DoubleCheck.provider((Provider<notification2.NotificationRepo>) () -> new app.registry.ListenerRegistry());
        this.notificationChannelManager = new pl.solberia.mimetec.app.di.NotificationChannelManagerFactory(new pl.solberia.mimetec.app.di.AppModuleStub(),
                context, notificationManager, this::createNotificationLogger);
        Provider<pl.solberia.mimetec.app.notification.NotificationBuilderProvider> notificationBuilders = (Provider)
                new pl.solberia.mimetec.app.di.NotificationManagerFactory(new pl.solberia.mimetec.app.di.NotificationRepoModule(), context, notificationChannelManager);
        Provider<pl.solberia.mimetec.app.notification.NotificationDispatcher> androidNotificationApi = (Provider) new pl.solberia.mimetec.app.di.NotificationCenterFactory(
                new pl.solberia.mimetec.app.di.AppModuleStub(),
                () -> new pl.solberia.mimetec.app.notification.ActionNotifier(notificationBuilders.get(), notificationManager.get(), stringResources.get(),
                        new pl.solberia.mimetec.app.notification.NotificationTextFormatter(stringResources.get()), context.get(), notificationRepo.get(),
                        createNotificationLogger()),
                () -> new pl.solberia.mimetec.app.notification.ObteTecNotifier(context.get(), notificationManager.get(), notificationBuilders.get(),
                        stringResources.get(), new mdm.adapter.ContextHolder(context.get()), notificationRepo.get(), createNotificationLogger()),
                () -> new pl.solberia.mimetec.app.notification.NotificationFactory(notificationManager.get(), context.get(), notificationBuilders.get(),
                        createNotificationLogger(), notificationRepo.get(), stringResources.get()),
                () -> new pl.solberia.mimetec.app.notification.NotificationServices(notificationManager.get(), context.get(), notificationBuilders.get(),
                        createNotificationLogger(), notificationRepo.get(), stringResources.get()),
                () -> new pl.solberia.mimetec.app.notification.NotificationServices2(notificationManager.get(), context.get(), notificationRepo.get(),
                        notificationBuilders.get(), createNotificationLogger()),
                notificationManager,
                () -> new pl.solberia.mimetec.app.notification.PasswordExpirationNotification(notificationManager.get(), context.get(),
                        notificationChannelManager.get(), createNotificationLogger()),
                () -> new pl.solberia.mimetec.app.notification.NotificationDependencies(context.get(), notificationManager.get(), notificationBuilders.get(),
                        stringResources.get(), notificationRepo.get(), new app.profile.serial.SplashIntentProvider(context.get()), createNotificationLogger()));
        this.pushNotificationListener = androidNotificationApi;
        this.notificationApiProvider = (Provider) new pl.solberia.mimetec.app.di.NotificationApiFactory(new pl.solberia.mimetec.app.di.AppModuleStub(),
                androidNotificationApi, new pl.solberia.mimetec.app.di.AntiFraudNotificationApiFactory(notificationManager), regTypeProvider);
        this.afwRepositoryProvider = (Provider) new pl.solberia.mimetec.app.di.NotificationRepoProvider(new pl.solberia.mimetec.app.di.NotificationRepoModule(),
                notificationRepo, (pl.solberia.mimetec.app.di.NotificationApiFactory) notificationApiProvider);
        this.mainActivitySubcomponentFactory = (Provider) new MainActivitySubcomponentFactoryProvider(this);
        this.welcomeActivitySubcomponentFactory = (Provider) new CommandProvider(this);
        this.alarmOverlayActivitySubcomponentFactory = (Provider) new AlarmOverlayActivityInjectorFactoryProvider(this);
        this.permissionRegistrationInfoActivitySubcomponentFactory = (Provider) new ProvisioningStateProvider(this);
        this.interactionRequiredActivitySubcomponentFactory = (Provider) new ActivityProviderFactoryTwo(this);
        this.permissionsActivitySubcomponentFactory = (Provider) new PermissionsActivityInjectorFactoryProvider(this);
        this.manageSpaceSafeModeActivitySubcomponentFactory = (Provider) new ServiceProviderFactory(this);
        this.manageSpaceLoadingActivitySubcomponentFactory = (Provider) new ReportProviderFactory(this);
        this.splashActivitySubcomponentFactory = (Provider) new KioskModeProviderFactory(this);
        this.obteTecActivitySubcomponentFactory = (Provider) new ObteTecProviderFactory(this);
        this.pelleTiaActivitySubcomponentFactory = (Provider) new ActivityProviderFactory(this);
        this.meltaTraActivitySubcomponentFactory = (Provider) new LogsProviderFactory(this);
        this.mtpAlertDialogActivitySubcomponentFactory = (Provider) new WifiProviderFactory(this);
        this.filesActivitySubcomponentFactory = (Provider) new FilesActivityInjectorFactoryProvider(this);
        this.mdmDisableSupportActivitySubcomponentFactory = (Provider) new MdmDisableSupportInjectorFactoryProvider(this);
        this.getProvisioningModeActivitySubcomponentFactory = (Provider) new GetProvisioningModeActivityInjectorFactoryProvider(this);
        this.passwordChangeActivitySubcomponentFactory = (Provider) new PasswordChangeActivitySubcomponentFactoryProvider(this);
        this.kioskMultiLaunchActivitySubcomponentFactory = (Provider) new KioskMultiLaunchActivitySubcomponentFactoryProvider(this);
        this.antiFraudEnrollActivitySubcomponentFactory = (Provider) new AntiFraudEnrollActivityInjectorFactoryProvider(this);
        this.cleanAntiFraudDialogActivitySubcomponentFactory = (Provider) new CleanAntiFraudDialogActivityInjectorFactoryProvider(this);
        this.antiFraudPolicyComplianceActivitySubcomponentFactory = (Provider) new AntiFraudPolicyComplianceInjectorFactoryProvider(this);
        this.messageDialogActivitySubcomponentFactory = (Provider) new MessageDialogInjectorFactoryProvider(this);
        this.copePolicyComplianceActivitySubcomponentFactory = (Provider) new CopePolicyComplianceActivitySubcomponentFactoryProvider(this);
        this.deviceOwnerKioskModeActivitySubcomponentFactory = (Provider) new DeviceOwnerKioskModeActivityInjectorFactoryProvider(this);
        this.knoxKioskActivitySubcomponentFactory = (Provider) new KnoxKioskInjectorFactoryProvider(this);
        this.settingsActivitySubcomponentFactory = (Provider) new ServiceStateProvider(this);
        this.enrollActivitySubcomponentFactory = (Provider) new NotificationProvider(this);
        this.manageSpaceActivitySubcomponentFactory = (Provider) new ManageSpaceProvider(this);
        this.activateAdminSupportActivitySubcomponentFactory = (Provider) new ActivateAdminSupportProvider(this);
        this.applicationsActivitySubcomponentFactory = (Provider) new DeviceSyncProvider(this);
        this.infoActivitySubcomponentFactory = (Provider) new HelperProviderFactory(this);
        this.helpDeskActivitySubcomponentFactory = (Provider) new DeviceHelperProviderFactory(this);
        this.messagesActivitySubcomponentFactory = (Provider) new ServiceDataProviderFactory(this);
        this.deviceActivitySubcomponentFactory = (Provider) new SettingsProviderFactory(this);
        // The help desk's and the messages screen's view models (HelpDeskActivity and MessagesActivity read them through
        // the view-model map).
        viewModels.put(pl.solberia.mimetec.app.ui.helpdesk.HelpdeskViewModel.class,
                () -> new pl.solberia.mimetec.app.ui.helpdesk.HelpdeskViewModel(deactivateByRegistration.get(), connectionRelayHolder.get(),
                        registrationHolder.get(), publishEventBus.get(), schedulerProvider.get(), connectionRepository.get(),
                        calendarApiProvider.get(), createPolicyRepository(), adminApiProvider.get(),
                        new app.connectivity3.ConnectivityChecker(schedulerProvider.get()), resetSchedulerProvider().get()));
        viewModels.put(pl.solberia.mimetec.app.ui.message.MessagesViewModel.class,
                () -> new pl.solberia.mimetec.app.ui.message.MessagesViewModel(messageEventBus.get(), schedulerProvider.get(), databasePort.get(),
                        new app.resources.CalendarResources(context.get(), calendarApiProvider.get()), notificationApiProvider.get()));
        viewModels.put(pl.solberia.mimetec.app.ui.applications.ApplicationsViewModel.class, () -> {
            app.management.ApplicationManager applicationsPort = getApplicationsPort();
            return new pl.solberia.mimetec.app.ui.applications.ApplicationsViewModel(applicationsPort, createCredentialsRepository(),
                    new app.connectivity3.ConnectivityChecker(schedulerProvider.get()),
                    new pl.solberia.mimetec.domain.application.InstallAppCoordinator(applicationsPort, createUninstallPolicyManager(applicationsPort),
                            new pl.solberia.mimetec.domain.application.ApplicationStatusProvider(adminApiProvider.get(), regTypeProvider.get()),
                            new pl.solberia.mimetec.domain.application.AppInstallationPolicyRestorer(adminApiProvider.get(), createPolicyRepository(), regTypeProvider.get())),
                    schedulerProvider.get(), new app.device.ApplicationDirectory(context.get()),
                    new pl.solberia.mimetec.domain.application.ApplicationStatusProvider(adminApiProvider.get(), regTypeProvider.get()),
                    new pl.solberia.mimetec.domain.application.AppInstallationPolicyRestorer(adminApiProvider.get(), createPolicyRepository(), regTypeProvider.get()));
        });
        // The provisioning-mode screen's view model (GetProvisioningModeFragment): the server login, the
        // scheduler, the kiosk switches, the managed applications and the user-present bus; and the anti-fraud policy
        // compliance screen's (AntiFraudPolicyComplianceActivity): the stored tasks, the lock task, the kiosk switches and
        // the direct-boot flag.
        viewModels.put(pl.solberia.mimetec.app.ui.afw.ProvisioningViewModel.class, (Provider) new pl.solberia.mimetec.app.ui.afw.UserPresentViewModelProvider(
                this::createAuthenticateUseCase,
                schedulerProvider, new pl.solberia.mimetec.app.di.ComponentApiFactory(context, this::getDevicePolicyManager, this::getAdminComponentName),
                applicationsOutputAdapterProvider(), userPresentEventBus, () -> new pl.solberia.mimetec.app.ui.afw.RegTypeRules()));
        viewModels.put(pl.solberia.mimetec.app.ui.afw.policycompliance.antifraud.AntiFraudViewModel.class, (Provider) new pl.solberia.mimetec.app.di.PolicyComplianceProvider(
                antiFraudCommandModule, (Provider) this::quarantineRepository, (Provider) this::getLockTaskController, (Provider) this::createAppManager,
                (Provider) () -> new pl.solberia.mimetec.data.directboot.PrefsDirectBootRepo(context.get(),
                        new pl.solberia.mimetec.app.di.VersionApiFactory(knoxSupportModule).get()), 0));
        // The info screen's view model (InfoActivity): the device id downloaded through the tasks API, the developer
        // password checked as the PelleTia screen checks it, and the unlock by registration type.
        viewModels.put(pl.solberia.mimetec.app.ui.info.InfoViewModel.class, () -> new pl.solberia.mimetec.app.ui.info.InfoViewModel(
                (app.solberia.download.SolberiaSyncContext) new pl.solberia.mimetec.app.di.AccountDownloadCallsFactory(new Object(),
                        () -> new app.deviceid.DeviceIdProvider(httpApiProvider.get()), registrationHolder, 1).get(),
                registrationSettings.get(), createCredentialsRepository(), registrationHolder.get(), new app.resources.ResourceContext(context.get()),
                new app.security.PasswordValidator(pl.solberia.mimetec.app.di.CredentialsAndKioskProfileFactory.provideCredentialsHandler(animationHelper,
                        createCredentialsRepository(), createDisplayApi(), createDeviceStatusProvider(), new security.serial.XorHelper(),
                        new pl.solberia.mimetec.device.tool.Base64Encoder()), createPolicyRepository()),
                createSolberiaUnlock(), schedulerProvider.get()));
        // The message dialog's view model (MessageDialogActivity): the stored messages, their notifications and the lock task.
        viewModels.put(pl.solberia.mimetec.app.ui.message.MessageDialogViewModel.class, () -> new pl.solberia.mimetec.app.ui.message.MessageDialogViewModel(
                schedulerProvider.get(), databasePort.get(), notificationApiProvider.get(), deviceOwnerLockTaskManager.get(), calendarApiProvider.get()));
        putEnrollViewModels();
        // The kiosk's sub-screens (the login and exit screens of DeviceOwnerKioskModeActivity, the kiosk settings activity with
        // its Bluetooth and Wi-Fi screens) and the manage-space screen read their view models through this map.
        viewModels.put(pl.solberia.mimetec.app.ui.kiosk.exit.KioskExitViewModel.class,
                () -> new pl.solberia.mimetec.app.ui.kiosk.exit.KioskExitViewModel(kioskModelProvider.get(),
                        new pl.solberia.mimetec.domain.kiosk.KioskTaskHolder(taskQueueProvider.get())));
        viewModels.put(pl.solberia.mimetec.app.ui.kiosk.login.KioskLoginViewModel.class,
                () -> new pl.solberia.mimetec.app.ui.kiosk.login.KioskLoginViewModel(kioskModelProvider.get(),
                        new pl.solberia.mimetec.domain.kiosk.KioskSenderWrapper(new httpremote.HttpRemoteSource(httpApiProvider.get())), schedulerProvider.get(),
                        new pl.solberia.mimetec.domain.kiosk.KioskLoginContext(new app.kiosk.data.RealmKioskStore(realmProvider.get(),
                                new app.kiosk.data.KioskMapper(GsonProvider.createGson(appContextModule))), calendarApiProvider.get(),
                                new httpremote.HttpRemoteSource(httpApiProvider.get())),
                        deviceStatusSource(), new app.kiosk.data.GsonProvider(GsonProvider.createGson(appContextModule))));
        viewModels.put(pl.solberia.mimetec.app.ui.kiosk.settings.SettingsViewModel.class,
                () -> new pl.solberia.mimetec.app.ui.kiosk.settings.SettingsViewModel(createKioskSettingsDependencies(), createRemoveSettingsFromLockTaskApps(),
                        kioskModelProvider.get()));
        viewModels.put(pl.solberia.mimetec.app.ui.kiosk.settings.bluetooth.BluetoothDevicesViewModel.class,
                () -> new pl.solberia.mimetec.app.ui.kiosk.settings.bluetooth.BluetoothDevicesViewModel(
                        new pl.solberia.mimetec.device.bluetooth.AndroidBluetoothApi(context.get()), googleLocationApi.get(),
                        createKioskSettingsDependencies(), createRemoveSettingsFromLockTaskApps(), createPermissionManager(), schedulerProvider.get()));
        viewModels.put(pl.solberia.mimetec.app.ui.kiosk.settings.wifi.KioskWifiViewModel.class,
                () -> new pl.solberia.mimetec.app.ui.kiosk.settings.wifi.KioskWifiViewModel(new app.wifi.LegacyWifiController(
                        (android.net.wifi.WifiManager) context.get().getApplicationContext().getSystemService("wifi"), new app.wifi.Phase2Mapper(),
                        receiverRegistry.get(), wifiStateHolder.get(), schedulerProvider.get()),
                        (android.net.ConnectivityManager) context.get().getSystemService("connectivity"), googleLocationApi.get(), createPolicyRepository()));
        viewModels.put(pl.solberia.mimetec.app.ui.managespace.normal.ManageSpaceViewModel.class, (Provider) new pl.solberia.mimetec.app.di.ManageSpaceNormalProvider(
                new pl.solberia.mimetec.app.di.AppDiEmptyHolder(),
                () -> new app.policy.clear.ClearDataPolicy((app.repository.KeyValueStore) new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider).get(),
                        publishEventBus.get()),
                () -> new pl.solberia.mimetec.app.ui.managespace.normal.ManageSpaceUseCases(wipeByRegistration.get(), createDeactivateSenderProvider().get(),
                        new pl.solberia.mimetec.domain.enroll.ActivatedStatusProvider(domainProvider.get())),
                deactivateByRegistration, adminApiProvider, this::createPolicyRepository, adminEventBus, publishEventBus, domainProvider, schedulerProvider));
        this.kioskMobileNetworksFragmentSubcomponentFactory = () -> new KioskMobileNetworksFragmentInjectorFactory();
        this.kioskBluetoothFragmentSubcomponentFactory = (Provider) new KioskProviderFactoryTwo(this);
        this.settingsFragmentSubcomponentFactory = (Provider) new ProviderFactoryThree(this);
        this.kioskWifiFragmentSubcomponentFactory = (Provider) new KnoxProviderFactory(this);
        this.kioskWifiAddFragmentSubcomponentFactory = (Provider) new KioskWifiAddFragmentInjectorFactoryProvider(this);
        this.kioskBrightnessFragmentSubcomponentFactory = (Provider) new KioskBrightnessInjectorFactoryProvider(this);
        this.kioskVolumeFragmentSubcomponentFactory = (Provider) new KioskVolumeFragmentInjectorFactoryProvider(this);
        this.kioskLoginFragmentSubcomponentFactory = (Provider) new KioskLoginFragmentInjectorFactoryProvider(this);
        this.kioskAppsFragmentSubcomponentFactory = (Provider) new KioskAppsInjectorFactoryProvider(this);
        this.kioskExitFragmentSubcomponentFactory = (Provider) new KioskExitFragmentInjectorFactoryProvider(this);
        this.kioskSingleAppFragmentSubcomponentFactory = (Provider) new KioskSingleAppFragmentSubcomponentFactoryProvider(this);
        this.kioskScreenFragmentSubcomponentFactory = (Provider) new KioskScreenFragmentSubcomponentFactoryProvider(this);
        this.getProvisioningModeFragmentSubcomponentFactory = (Provider) new GetProvisioningModeFragmentSubcomponentFactoryProvider(this);
        this.policyComplianceFragmentSubcomponentFactory = (Provider) new PolicyComplianceFragmentInjectorFactoryProvider(this);
        this.loadingFragmentSubcomponentFactory = (Provider) new LoadingFragmentInjectorFactoryProvider(this);
        this.enrollFragmentSubcomponentFactory = (Provider) new PolicyProvider(this);
        this.enrollLogsFragmentSubcomponentFactory = (Provider) new PermissionRequestProvider(this);
        this.customEulaFragmentSubcomponentFactory = (Provider) new DeviceProvider(this);
        this.manageSpaceNormalFragmentSubcomponentFactory = (Provider) new ManageSpaceNormalProvider(this);
        this.solberiaAdminReceiverSubcomponentFactory = (Provider) new MessageProvider(this);
        this.packageRemovedReceiverSubcomponentFactory = (Provider) new ReceiverProviderFactory(this);
        this.packageReplacedReceiverSubcomponentFactory = (Provider) new QuarantineProviderFactory(this);
        this.knoxBackwardLicenseReceiverSubcomponentFactory = (Provider) new LicenseReceiverProviderFactory(this);
        this.knoxKioskModeReceiverSubcomponentFactory = (Provider) new KioskProviderFactory(this);
        this.kMELaunchReceiverSubcomponentFactory = (Provider) new KmeProviderFactory(this);
        this.bootCompletedReceiverSubcomponentFactory = (Provider) new ApplicationsProviderFactory(this);
        this.directBootReceiverSubcomponentFactory = (Provider) new DirectBootReceiverInjectorFactoryProvider(this);
        this.knoxApplicationPreventStartReceiverSubcomponentFactory = (Provider) new KnoxPreventStartInjectorFactoryProvider(this);
        this.notificationRemovedServiceSubcomponentFactory = (Provider) new NotificationRemovedServiceInjectorFactoryProvider(this);
        this.notificationServiceSubcomponentFactory = (Provider) new NotificationServiceSubcomponentFactoryProvider(this);
        this.quarantineStatusSendServiceSubcomponentFactory = (Provider) new QuarantineStatusInjectorFactoryProvider(this);
        this.quarantineResendServiceSubcomponentFactory = (Provider) new QuarantineResendInjectorFactoryProvider(this);
        this.pelleTiaServiceSubcomponentFactory = (Provider) new PelleTiaServiceSubcomponentFactoryProvider(this);
        this.enterpriseFeedbackServiceSubcomponentFactory = (Provider) new EnterpriseFeedbackServiceInjectorFactoryProvider(this);
        this.fcmServiceSubcomponentFactory = (Provider) new FcmServiceInjectorFactoryProvider(this);
        this.deviceOwnerKioskServiceSubcomponentFactory = (Provider) new DeviceOwnerKioskServiceInjectorFactoryProvider(this);
        this.knoxKioskServiceSubcomponentFactory = (Provider) new KnoxKioskServiceInjectorFactoryProvider(this);
        this.contactsSyncServiceSubcomponentFactory = (Provider) new ContactsSyncServiceInjectorFactoryProvider(this);
        this.accountAuthenticatorServiceSubcomponentFactory = (Provider) new AuthenticatorProvider(this);
        this.autoConnectWorkerSubcomponentFactory = (Provider) new ConnectionProvider(this);
        this.kioskEnableWorkerSubcomponentFactory = (Provider) new SettingsProvider(this);
        this.syncWorkerSubcomponentFactory = (Provider) new AlarmProvider(this);
        this.inactivityWorkerSubcomponentFactory = (Provider) new KioskServiceProvider(this);
        this.rootCheckReceiverSubcomponentFactory = (Provider) new ObjectProviderFactory(this);
    }

    public app.config.LoggerConfig loggerConfig() {
        return loggerConfigProvider.get();
    }

    /** A service's logger ("[SERVICE]" tag): logs the service's creation and destruction. */
    public static pl.solberia.mimetec.app.module_logger.ServiceLogger createModuleLogger(AppComponent component) {
        return new pl.solberia.mimetec.app.module_logger.ServiceLogger(
                pl.solberia.mimetec.app.di.LoggerConfigProvider2.provideLoggerConfig(component.configModule, component.loggerConfig()));
    }

    public static pl.solberia.mimetec.app.module_logger.ServiceLogger createServiceLogger(AppComponent component) {
        return createModuleLogger(component);
    }

    public static pl.solberia.mimetec.app.module_logger.ServiceLogger serviceLogger(AppComponent component) {
        return createModuleLogger(component);
    }

    /** The notification logger ("[NOTIFICATION]" tag): logs each notification shown and each channel made. */
    public app.command3.MessageCallbacks createNotificationLogger() {
        app.config.LoggerConfig parent = loggerConfig();
        return new pl.solberia.mimetec.app.module_logger.NotificationLogger(
                app.config.LoggerConfigKtKt.buildLoggerConfig(parent, new pl.solberia.mimetec.app.di.NotificationConfigLambda(parent)));
    }

    /** A receiver's or screen's broadcast logger ("[BROADCAST]" tag). */
    public pl.solberia.mimetec.app.module_logger.BroadcastLogger createModuleLogger() {
        return new pl.solberia.mimetec.app.module_logger.BroadcastLogger(
                pl.solberia.mimetec.app.di.LocationCommandProvider.provideBroadcastConfig(configModule, loggerConfig()));
    }

    public pl.solberia.mimetec.app.module_logger.BroadcastLogger broadcastLogger() {
        return createModuleLogger();
    }

    public pl.solberia.mimetec.app.module_logger.BroadcastLogger createReceiverLogger() {
        return createModuleLogger();
    }

    /** Creates the process-wide Knox facade now, on the main thread, before the start reads it. */
    public void warmUp() {
        knoxApi.get();
    }

    public android.content.ComponentName getAdminComponentName() {
        return new pl.solberia.mimetec.app.di.AdminComponentFactory(context).get();
    }

    public app.prefs2.RealmPrefsStore createPrefsDao() {
        return (app.prefs2.RealmPrefsStore) new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider).get();
    }

    /** The password status last sent and the last reset-token status: Realm and the key-value store. */
    /** The device's hardware information, under the name the device-status readers use. */
    public pl.solberia.mimetec.domain.status.DeviceInfoSource deviceStatusSource() {
        return createDisplayApi();
    }

    /** The network API of the device status: Wi-Fi, cellular networks (per subscription from API 22), addresses. */
    public app.devicecontrol.NetworkInfo2 networkInfo() {
        return networkApiFactory().get();
    }

    private pl.solberia.mimetec.app.di.NetworkApiFactory networkApiFactory() {
        return new pl.solberia.mimetec.app.di.NetworkApiFactory(
                () -> (android.net.ConnectivityManager) context.get().getSystemService("connectivity"),
                () -> (android.net.wifi.WifiManager) context.get().getApplicationContext().getSystemService("wifi"),
                () -> pl.solberia.mimetec.app.di.SimInfoAndInactivityProvider.createSimInfoApi(new app.factory.CarrierSourceModule(),
                        dagger.internal.DoubleCheck.lazy((Provider<android.telephony.SubscriptionManager>) () ->
                                (android.telephony.SubscriptionManager) context.get().getSystemService("telephony_subscription_service")),
                        dagger.internal.DoubleCheck.lazy((Provider<android.telephony.TelephonyManager>) () ->
                                (android.telephony.TelephonyManager) context.get().getSystemService("phone"))),
                connectionRepository,
                () -> new pl.solberia.mimetec.device.network.AndroidNetworkIpProvider(),
                this::telephonyManager);
    }

    /** The task results stored in Realm (sent, waiting, quarantined) and the time of the last sync. */
    public app.sync3.TaskQuarantineRepository quarantineRepository() {
        return pl.solberia.mimetec.app.di.LocalDataSourceFactory.createLocalDataSource(envelopeSyncModule, realmProvider.get(),
                new app.sync3.EnvelopeMapper(new idgen.IdGenerator()), calendarApiProvider.get(), createPrefsDao());
    }

    /** The telephony, telecom and subscription services, and the IMEI reader over the first. */
    public android.telephony.TelephonyManager telephonyManager() {
        return (android.telephony.TelephonyManager) context.get().getSystemService("phone");
    }

    /** The SIM slots, per subscription (the app runs from API 24, where the subscription manager is always there). */
    public app.devicecontrol.StateProvider simApi() {
        return new telephony.SubscriptionSimProvider(context.get(), telephonyManager(),
                (android.telephony.SubscriptionManager) context.get().getSystemService("telephony_subscription_service"),
                new telephony2.ImeiProvider(telephonyManager()));
    }

    /** The security patch level: from the build constants from API 23, before it from the system properties. */
    public device.security.SecurityPatchSource securityPatchSource() {
        return new pl.solberia.mimetec.app.di.SecurityPatchSourceProvider(knoxSupportModule,
                (Provider<device.security.SecurityPatchSource>) device.security.PropertySecurityPatchSource::new,
                (Provider<device.security.SecurityPatchSource>) device.security.BuildSecurityPatchSource::new).get();
    }

    /** The battery state, read from the sticky battery broadcast on each call. */
    public pl.solberia.mimetec.app.AppContextService batteryApi() {
        return new pl.solberia.mimetec.app.di.ContextMapperFactory(new pl.solberia.mimetec.app.di.FeatureDiModule(), context,
                () -> app.battery.BatteryStatusParser.INSTANCE).get();
    }

    /**
     * The device's software facts (memory, phone, push token, storage, device policy, battery, SIM slots, security patch,
     * system-update policy), read anew on each call; read under the name the device-status readers use.
     */
    public pl.solberia.mimetec.domain.status.SoftwareInfoApi networkStatusSource() {
        Context appContext = context.get();
        app.devicecontrol.StateProvider sims = simApi();
        return pl.solberia.mimetec.app.di.SystemInfoProvider.providesSystemInfo(knoxSupportModule, new MemoryInfoSnapshot(activityManager()),
                new pl.solberia.mimetec.app.di.TelephonyApiProvider(() -> sims, () -> new telephony2.ImeiProvider(telephonyManager()),
                        () -> (android.telecom.TelecomManager) appContext.getSystemService("telecom"), this::telephonyManager).get(),
                appContext.getContentResolver(), cloudMessagingApi.get(), new device.info.StorageInfoImpl(appContext), getDevicePolicyManager(),
                batteryApi(), sims, securityPatchSource(), appContext, schedulerProvider.get(),
                new pl.solberia.mimetec.app.di.SystemUpdateApiFactory(new pl.solberia.mimetec.app.di.DevicePolicyManagerFactory(context),
                        new pl.solberia.mimetec.app.di.AdminComponentFactory(context), adminApiProvider).get());
    }

    /** The same store, under the name the push service's injector reads it. */
    public app.sync3.TaskQuarantineRepository createSyncTaskService() {
        return quarantineRepository();
    }

    /** The policy stored in Realm and the key-value store, with the mappers between its stored and domain forms. */
    public app.policy5.PolicyRepository createPolicyRepository() {
        return new pl.solberia.mimetec.app.di.PolicyRepositoryFactory(realmProvider, this::createPolicyMapper, new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider)).get();
    }

    public app.model.RealmPolicyStorage getRealmPolicyStorage() {
        return (app.model.RealmPolicyStorage) createPolicyRepository();
    }

    public password.status.PasswordStatusRepository getPasswordStatusRepository() {
        return createPasswordStatusRepository();
    }

    public password.status.PasswordStatusRepository createPasswordStatusRepository() {
        return new password.status.PasswordStatusRepository(realmProvider.get(), createPrefsDao());
    }

    /** The app settings that the Knox component manager reads: package manager, context and the device-admin service's name. */
    public pl.solberia.mimetec.app.AppSettings componentApi() {
        return (pl.solberia.mimetec.app.AppSettings) new pl.solberia.mimetec.app.di.ServiceProviderFactory2(kioskModule,
                new pl.solberia.mimetec.app.di.PackageManagerProvider(context), context,
                new pl.solberia.mimetec.app.di.SwitchingProviderAdminComponent(appContextModule, context, 4), 1).get();
    }

    public ActivityManager activityManager() {
        return (ActivityManager) new pl.solberia.mimetec.app.di.ActivityManagerFactory(subscriptionModule, context).get();
    }

    public android.app.admin.DevicePolicyManager getDevicePolicyManager() {
        return new pl.solberia.mimetec.app.di.DevicePolicyManagerFactory(context).get();
    }

    public android.content.pm.PackageManager getPackageManager() {
        return new pl.solberia.mimetec.app.di.PackageManagerProvider(context).get();
    }

    public String getMdmPackageName() {
        return new pl.solberia.mimetec.app.di.MdmPackageNameProvider(context).get();
    }

    public String packageName() {
        return new pl.solberia.mimetec.app.di.PackageNameProvider(context).get();
    }

    /** The process's database port. */
    public pl.solberia.mimetec.core.database.api.DatabaseOutputAdapter createDatabaseApi() {
        return (pl.solberia.mimetec.core.database.api.DatabaseOutputAdapter) databasePort.get();
    }

    /** The stored credentials and registration data, read through the database port and the key-value store. */
    public pl.solberia.mimetec.data.credentials.CredentialsRepository createCredentialsRepository() {
        return new pl.solberia.mimetec.app.di.CredentialsRepositoryFactory(noOpModule, databasePort,
                new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider)).get();
    }

    /** The kiosk profile store: the kiosk settings and profile kept in Realm and the key-value store. */
    public app.kiosk.data.KioskRepositoryImpl createKioskRepository() {
        return (app.kiosk.data.KioskRepositoryImpl) new pl.solberia.mimetec.app.di.KioskRepositoryProvider(realmProvider,
                new pl.solberia.mimetec.app.di.KioskMapperFactory(new GsonProvider(appContextModule)),
                new pl.solberia.mimetec.app.di.ProfileDaoFactory(realmProvider, () -> new app.profile.storage.ProfileDataMapper(calendarApiProvider.get())),
                new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider), calendarApiProvider).get();
    }

    /** The kiosk services' listener of hardware keys and app events: a new one on each call, over the process's kiosk model. */
    public static pl.solberia.mimetec.app.ui.kiosk.KioskEventsListener createKioskViewModel(AppComponent component) {
        return new pl.solberia.mimetec.app.ui.kiosk.KioskEventsListener(component.kioskModelProvider.get(), component.hardwareKeyBus.get(),
                component.publishEventBus.get(), component.kioskAttemptCounter.get());
    }

    /** The stored policy (the copolicy-compliance screen's), in Realm and the key-value store: a new store on each call. */
    public app.policy5.PolicyRepository createTypeMappingService() {
        return createPolicyRepository();
    }

    public app.kiosk.data.KioskRepositoryImpl kioskRepository() {
        return createKioskRepository();
    }

    public app.kiosk.data.KioskRepositoryImpl getKioskRepository() {
        return createKioskRepository();
    }

    public ActivityManager getActivityManager() {
        return activityManager();
    }

    public app.command3.ErrorCallbacks getMiscellaneousLogger() {
        return miscellaneousLogger.get();
    }

    public android.content.ComponentName adminComponentName() {
        return getAdminComponentName();
    }

    public pl.solberia.mimetec.data.credentials.CredentialsRepository credentialsRepository() {
        return createCredentialsRepository();
    }

    /** The root logger config, under the name the provisioning-mode screen's injector reads it. */
    public app.config.LoggerConfig buildMdmSettings() {
        return loggerConfig();
    }

    /** The kiosk component switches (kiosk home, the agent's launcher entries, other home apps, preferred home): a new one on each call. */
    public pl.solberia.mimetec.app.KioskApiImpl createAppManager() {
        return new pl.solberia.mimetec.app.KioskApiImpl(context.get(), getDevicePolicyManager(), getAdminComponentName());
    }

    /** The app's runtime-permission manager: grants the permissions of the app's packages through the device policy. */
    public app.permissions2.PermissionManager createPermissionManager() {
        return new app.permissions2.PermissionManager(context.get(), getMdmPackageName(), adminApiProvider.get(),
                new pl.solberia.mimetec.app.di.PolicyManagerFactory2(permissionRequestModule, context, new pl.solberia.mimetec.app.di.DevicePolicyManagerFactory(context),
                        new pl.solberia.mimetec.app.di.AdminComponentFactory(context), new pl.solberia.mimetec.app.di.MdmPackageNameProvider(context), adminApiProvider).get());
    }

    /** The device's facts (storage, serial number, permissions, memory, screen, hardware keys, packages), read anew on each call. */
    public device.info.DeviceInfoImpl createDisplayApi() {
        Context appContext = context.get();
        android.view.WindowManager windowManager = (android.view.WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        return new device.info.DeviceInfoImpl(new device.info.StorageInfoImpl(appContext),
                new pl.solberia.mimetec.app.di.SerialNumberReaderFactory(knoxSupportModule).get(), createPermissionManager(),
                new MemoryInfoSnapshot(activityManager()), new device.status.ScreenInfo(windowManager, appContext.getResources().getDisplayMetrics()),
                new device.info.HardwareKeysInfo(windowManager), getPackageManager());
    }

    /** The serial-number hasher of the safe-mode and splash screens; each hash is also handed to the "[MISC]" logger. */
    public static security.serial.SerialHasher createSerialHasher(AppComponent component) {
        return new security.serial.SerialHasher(component.calendarApiProvider.get(), component.miscellaneousLogger.get());
    }

    public static security.serial.SerialHasher buildCalendarService(AppComponent component) {
        return createSerialHasher(component);
    }

    // The managed applications' output adapter (installs, uninstalls, status reports) and the process-wide parts it shares.
    public final Provider<app.management.AppLogger> applicationsLogger = dagger.internal.DoubleCheck.provider((Provider)
            new pl.solberia.mimetec.app.di.ApplicationsLoggerFactory((Provider) new pl.solberia.mimetec.app.di.ContextCmdFactory(
                    new pl.solberia.mimetec.app.di.EmptyModule3(), (Provider<app.config.LoggerConfig>) () -> loggerConfig(), 3)));
    public final Provider<filter.NameEventRelay> downloadEventBus = dagger.internal.DoubleCheck.provider((Provider)
            new pl.solberia.mimetec.app.di.MultiServiceFactory(remoteConfig, applicationsLogger, 0));
    public final Provider<filter.FieldEventRelay> apkInstallEventBus = dagger.internal.DoubleCheck.provider((Provider)
            new pl.solberia.mimetec.app.di.ApiProviderFactory2(remoteConfig, applicationsLogger, 0));
    public final Provider<app.management.ManagedDevice> applicationsPort = (Provider) new pl.solberia.mimetec.app.di.ApplicationUseCaseFactory(remoteConfig,
            () -> AppComponent.this.knoxApi.get(), () -> AppComponent.this.regTypeProvider.get(), () -> AppComponent.this.adminApiProvider.get(),
            (Provider) new pl.solberia.mimetec.app.di.GeofencingSwitch(remoteConfig, (Provider) () -> AppComponent.this.knoxApi.get(), 0),
            () -> new mdm.adapter.ApplicationPolicyManager(getDevicePolicyManager(), getAdminComponentName(),
                    new pl.solberia.mimetec.app.di.RestrictionsManagerFactory(() -> AppComponent.this.context.get()).get(), createPackageNamesProvider(),
                    pl.solberia.mimetec.device.administrator.RestrictionBundles.INSTANCE, app.restrictions.ProtoPolicyBuilder.INSTANCE),
            (Provider) new pl.solberia.mimetec.app.di.CoreProvidersFactory(new pl.solberia.mimetec.app.di.AppModule(), (Provider) () -> getDevicePolicyManager(), 0),
            (Provider) new pl.solberia.mimetec.app.di.DataSourcesFactory(remoteConfig, (Provider) () -> AppComponent.this.realmProvider.get(), 0),
            () -> pl.solberia.mimetec.app.di.ResultSenderFactory.create(remoteConfig, AppComponent.this.eventHolder.get(),
                    new appinfo.AppInfoMapper(GsonProvider.createGson(AppComponent.this.appContextModule), AppComponent.this.regTypeProvider.get()),
                    new app.config2.ApiConfig(GsonProvider.createGson(AppComponent.this.appContextModule), AppComponent.this.regTypeProvider.get()), AppComponent.this.schedulerProvider.get(), httpApiProvider.get()),
            new pl.solberia.mimetec.app.di.ApplicationsFilesApiProvider(() -> AppComponent.this.context.get()),
            new pl.solberia.mimetec.app.di.PendingActionDaoFactory(() -> AppComponent.this.realmProvider.get()),
            () -> AppComponent.this.calendarApiProvider.get(), (Provider) new pl.solberia.mimetec.app.di.FileHasherProvider(remoteConfig));
    public final Provider<pl.solberia.mimetec.feature.applications.data.dal.ApplicationsRepository> applicationsRepository = dagger.internal.DoubleCheck.provider((Provider)
            new pl.solberia.mimetec.app.di.ApplicationsCacheProvider(remoteConfig, () -> AppComponent.this.schedulerProvider.get(), applicationsPort,
                    pl.solberia.mimetec.feature.applications.data.dal.InMemoryApplicationsCacheDao::new,
                    pl.solberia.mimetec.feature.applications.data.dal.InMemoryDownloadedSizeDao::new, downloadEventBus, applicationsLogger,
                    new pl.solberia.mimetec.app.di.FilesApiFactory(() -> AppComponent.this.context.get())));

    /** The names of the agent's own packages, which the applications' port keeps apart from the managed ones. */
    public app.management.PackageNamesProvider createPackageNamesProvider() {
        return new app.management.PackageNamesProvider(getMdmPackageName(), adminApiProvider.get());
    }

    /** The managed applications' output adapter: a new one on each call, over the process's repository and event buses. */
    public pl.solberia.mimetec.feature.applications.device.api.ApplicationsOutputAdapter createApplicationsOutputAdapter() {
        return app.applications.di.ApplicationsOutputAdapterProvider.createApplicationsOutputAdapter(new app.applications.di.InstalledAppsModule(),
                applicationsPort.get(), getMdmPackageName(), applicationsRepository.get(),
                dagger.internal.DoubleCheck.lazy((Provider) () -> createPackageNamesProvider()),
                dagger.internal.DoubleCheck.lazy((Provider) new app.applications.di.UninstallApplicationProvider(new app.applications.di.InstalledAppsModule(),
                        applicationsPort, applicationsRepository, applicationsLogger)),
                dagger.internal.DoubleCheck.lazy((Provider) new pl.solberia.mimetec.app.di.DeviceOwnerApkProvider(new pl.solberia.mimetec.app.di.AppModule(), regTypeProvider,
                        new pl.solberia.mimetec.app.di.DeviceOwnerApkInstallationProvider(new pl.solberia.mimetec.app.di.AppModule(),
                                new pl.solberia.mimetec.app.di.PackageManagerProvider(context), apkInstallEventBus, context, schedulerProvider), 0)),
                downloadEventBus.get(),
                (applications.ApplicationsQuery) new pl.solberia.mimetec.app.di.EnrollEventProvider(passwordModule, applicationsRepository, 1).get(),
                (applications.ApplicationsCommand) new pl.solberia.mimetec.app.di.ApiMapperProvider(passwordModule, applicationsRepository, 2).get(),
                (packages.PackagesApi) new pl.solberia.mimetec.app.di.ServiceProviderFactory8(new pl.solberia.mimetec.app.di.AppModule(),
                        new pl.solberia.mimetec.app.di.PackageManagerProvider(context), 0).get());
    }

    /** The disable-MDM screen's applications port: the managed applications' output adapter. */
    public pl.solberia.mimetec.feature.applications.device.api.ApplicationsOutputAdapter bluetoothController2() {
        return createApplicationsOutputAdapter();
    }

    // The members the lock-task/kiosk service, inactivity worker, lost-mode screen and admin receiver injectors read.
    /** The device owner's lock-task allowlist and features: a new controller on each call, over the managed applications' output adapter. */
    public app.locktask.LockTaskController getLockTaskController() {
        return pl.solberia.mimetec.app.di.AppManagerFactory.create(new pl.solberia.mimetec.app.di.EmptyDiModule3(), getDevicePolicyManager(),
                getAdminComponentName(), activityManager(), new pl.solberia.mimetec.app.module_logger.SolberiaLockTaskLogger(
                        pl.solberia.mimetec.app.di.LockTaskLoggerConfigFactory.create(loggerModule, loggerConfig())),
                new app.locktask.LockTaskFeatureMapper(), getMdmPackageName(), createApplicationsOutputAdapter());
    }

    /** The applications' port of the kiosk service's lock-task handlers: the managed applications' output adapter. */
    public pl.solberia.mimetec.feature.applications.device.api.ApplicationsOutputAdapter getApplicationsPort() {
        return createApplicationsOutputAdapter();
    }

    /** The bus of the Play Integrity verification's results: one for the process. */
    public final Provider<events.EventBus> playIntegrityEventBus = dagger.internal.DoubleCheck.provider((Provider<events.EventBus>) () -> new events.EventBus());

    /** The bus of certificate changes: one for the process. */
    public final Provider<pl.solberia.mimetec.feature.certificates.domain.eventbus.CertificateChangeEventBus> certificateChangeEventBusProvider =
            dagger.internal.DoubleCheck.provider((Provider) () -> new pl.solberia.mimetec.app.di.CertificateChangeFactory(AppComponent.this.kioskModule, (Provider) () -> certificatesInputPort()).get());

    /** The device-management data sync (certificate and SCEP profiles, user and organization info, the Play Integrity check): a new one on each call. */
    public app.profile.SyncRepository createProfileRemoteSource() {
        return new app.profile.SyncRepository(new app.profile.TaskRemoteDataSource(httpApiProvider.get()), new app.profile.RealmChecksumCache(realmProvider.get()),
                new pl.solberia.mimetec.domain.sync.SyncUserInfo(new userinfo.UserInfoRepository(httpApiProvider.get()), registrationHolder.get(), miscellaneousLogger.get()),
                new pl.solberia.mimetec.domain.sync.SyncIntegrity(createPlayIntegrityUseCase()),
                new pl.solberia.mimetec.app.module_logger.SyncLogger(pl.solberia.mimetec.app.di.SyncConfigProvider.provideSyncConfig(loggerModule, loggerConfig())),
                new pl.solberia.mimetec.domain.sync.SyncOrganizationInfo(new app.organization.OrganizationInfoApiSource(httpApiProvider.get()),
                        createCredentialsRepository(), registrationHolder.get(), miscellaneousLogger.get()));
    }

    /** The certificates' repository (Room stores, profile sync, Knox and device key stores, the "[CERT]" logger): a new one on each call. */
    public app.certificates.CertificateFeatureImpl certificatesInputPort() {
        return pl.solberia.mimetec.app.di.CertificateRepositoryProvider.create(kioskModule,
                new pl.solberia.mimetec.app.di.DeviceProfileStoreProvider(roomDatabaseManager).get(), new pl.solberia.mimetec.app.di.StorageProvider(roomDatabaseManager).get(),
                createProfileRemoteSource(), knoxApi.get(), regTypeProvider.get(),
                dagger.internal.DoubleCheck.lazy((Provider) new pl.solberia.mimetec.app.di.KnoxAndKioskFactory(kioskModule, knoxApi, 0)),
                dagger.internal.DoubleCheck.lazy((Provider) new pl.solberia.mimetec.app.di.DeviceKeystoreProvider(kioskModule,
                        new pl.solberia.mimetec.app.di.DevicePolicyManagerFactory(context), new pl.solberia.mimetec.app.di.AdminComponentFactory(context),
                        (Provider) new pl.solberia.mimetec.app.di.CertificateFactoryProvider(1, certificatesModule),
                        (Provider) new pl.solberia.mimetec.app.di.BackupProvider2(0, new certificates.CaKeyStoreModule()),
                        new pl.solberia.mimetec.app.di.VersionApiFactory(knoxSupportModule))),
                new pl.solberia.mimetec.app.module_logger.CertificateLogger(pl.solberia.mimetec.app.di.CertificatesAndAdminFactory.createChildConfig(loggerModule, loggerConfig())));
    }

    /** The certificate installer (binding, bearer and file steps over the certificates' repository): a new one on each call. */
    public pl.solberia.mimetec.feature.certificates.domain.usecase.CertificateInstaller valvoRioStore() {
        app.certificates.CertificateFeatureImpl inputPort = certificatesInputPort();
        pl.solberia.mimetec.feature.certificates.domain.eventbus.CertificateChangeEventBus eventBus = certificateChangeEventBusProvider.get();
        return app.certificates.di.InstallCertificateFactory.createInstallCertificate(certificatesModule, new pl.solberia.mimetec.feature.certificates.domain.usecase.AliasChangeChecker(inputPort),
                new pl.solberia.mimetec.feature.certificates.domain.usecase.UninstallCertificateFileUseCase(inputPort, new inputport.InputPortHolder(inputPort)),
                new pl.solberia.mimetec.feature.certificates.domain.usecase.InstallCertificateFile(inputPort, new inputport.InputPortHolder(inputPort)), new pl.solberia.mimetec.feature.certificates.domain.usecase.BoundCertificateChecker(inputPort),
                new pl.solberia.mimetec.feature.certificates.domain.usecase.CertificateBindingCreator(inputPort), new pl.solberia.mimetec.feature.certificates.domain.usecase.AddCertificateBearer(inputPort, eventBus), new pl.solberia.mimetec.feature.certificates.domain.usecase.BearerRemover(inputPort, eventBus), eventBus);
    }

    /** The certificate remover (bound check, bearer, file and binding steps over the certificates' repository): a new one on each call. */
    public pl.solberia.mimetec.feature.certificates.domain.usecase.RemoveCertificateUseCase certificateUsageChecker() {
        app.certificates.CertificateFeatureImpl inputPort = certificatesInputPort();
        pl.solberia.mimetec.feature.certificates.domain.eventbus.CertificateChangeEventBus eventBus = certificateChangeEventBusProvider.get();
        return app.certificates.di.UninstallCertificateFactory.createUninstallCertificate(certificatesModule, new pl.solberia.mimetec.feature.certificates.domain.usecase.BoundCertificateChecker(inputPort), eventBus,
                new pl.solberia.mimetec.feature.certificates.domain.usecase.BearerRemover(inputPort, eventBus), new pl.solberia.mimetec.feature.certificates.domain.usecase.CanRemoveCertificate(inputPort),
                new pl.solberia.mimetec.feature.certificates.domain.usecase.UninstallCertificateFileUseCase(inputPort, new inputport.InputPortHolder(inputPort)), new pl.solberia.mimetec.feature.certificates.domain.usecase.BindingRemover(inputPort));
    }

    /** The registration-status bus, under the name the admin receiver's injector reads it. */
    public Provider<pl.solberia.mimetec.domain.SolberiaStatusBus> getRegistrationStateProvider() {
        return domainProvider;
    }

    /** The task queue, under the name the admin receiver's injector reads it. */
    public Provider<pl.solberia.mimetec.domain.cmd.TaskQueue> getCommandProcessorProvider() {
        return taskQueueProvider;
    }

    /** The lock-task controller of the admin receiver's presenter. */
    public app.locktask.LockTaskController mdmSettings() {
        return getLockTaskController();
    }

    /** The enrollment controller (the command store, the enroll-data mapper, the task queue): a new one on each get(). */
    public final Provider<mimetec.enroll.EnrollController> adminEventListenerProvider = () -> new mimetec.enroll.EnrollController(quarantineRepository(),
            new pl.solberia.mimetec.app.di.EnrollDataMapperFactory(new GsonProvider(AppComponent.this.appContextModule)).get(), AppComponent.this.schedulerProvider.get(), taskQueueProvider.get());

    /** The admin receiver presenter's applications adapter. */
    public pl.solberia.mimetec.feature.applications.device.api.ApplicationsOutputAdapter applicationsOutputAdapter() {
        return createApplicationsOutputAdapter();
    }

    /** The package manager the admin receiver reads. */
    public android.content.pm.PackageManager configError() {
        return getPackageManager();
    }

    /** The deactivation-result sender of the password handlers: a new DeactivateInteractor on each get(), over the result queue. */
    public pl.solberia.mimetec.app.di.ResultSenderMapperFactory createDeactivateSenderProvider() {
        return new pl.solberia.mimetec.app.di.ResultSenderMapperFactory(new pl.solberia.mimetec.app.di.DiModuleHolder(), (Provider) eventHolder,
                () -> new app.deactivate.DeactivateMessageMapper(GsonProvider.createGson(appContextModule)), calendarApiProvider);
    }

    /** The admin receiver's failed-password handler (deactivates or wipes per registration): a new one on each get(). */
    public Provider<pl.solberia.mimetec.domain.password.AdminPasswordFailureHandler> getAdminPolicyProvider() {
        return (Provider) new pl.solberia.mimetec.app.di.MixedServiceFactory2(passwordDiModule, adminApiProvider, createDeactivateSenderProvider(), wipeByRegistration, schedulerProvider, 1);
    }

    /** The admin receiver's password-change handler: a new one on each get(). */
    public Provider<pl.solberia.mimetec.domain.password.ChangePasswordAdmin> getAdminPolicyStoreProvider() {
        return new pl.solberia.mimetec.app.di.PasswordProvider2(passwordDiModule, adminApiProvider, createDeactivateSenderProvider(), wipeByRegistration, schedulerProvider);
    }

    /** The password-expiry checker (admin API, date formatter, notifications): a new one on each get(). */
    public pl.solberia.mimetec.app.di.CommandFactoryProvider getAdminReceiverSettingsProvider() {
        return new pl.solberia.mimetec.app.di.CommandFactoryProvider(passwordDiModule, adminApiProvider, calendarApiProvider, notificationApiProvider, 1);
    }

    /** The password preferences in the key-value store: a new PasswordPrefs on each get(). */
    public pl.solberia.mimetec.app.di.ServiceProviderFactoryAd getAdminSettingsProvider() {
        return new pl.solberia.mimetec.app.di.ServiceProviderFactoryAd(passwordDiModule, new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider), 1);
    }

    /** The task sync under its reset port (the main screen asks it for a task fetch once started): the process's one. */
    public Provider<app.wifi3.ResetScheduler> resetSchedulerProvider() {
        return () -> taskSyncProvider.get();
    }

    /** The awaiter of the registration-status bus's events: a new one on each get(). */
    public pl.solberia.mimetec.app.di.EventPelleTiaProvider getDevicePolicyProvider() {
        return new pl.solberia.mimetec.app.di.EventPelleTiaProvider(new pl.solberia.mimetec.app.di.ModuleMarker(), domainProvider, 0);
    }

    /** The lost-mode screen's view API (dialing, launching apps, lock task, the lost-mode alarms): a new DeviceActionsImpl on each call. */
    public app.devicecontrol.CredentialsController createDeviceStateModule() {
        return credentialsControllerFactory().get();
    }

    private pl.solberia.mimetec.app.di.CredentialsControllerFactory credentialsControllerFactory() {
        return new pl.solberia.mimetec.app.di.CredentialsControllerFactory(context, schedulerProvider, (Provider) () -> getPackageManager(), publishEventBusProvider,
                new pl.solberia.mimetec.app.di.PelleTiaControllerFactory(pl.solberia.mimetec.app.di.RegistrationTypeChecks.INSTANCE, context,
                        new pl.solberia.mimetec.app.di.SystemServiceProvider2(new pl.solberia.mimetec.app.di.SystemServiceModule(), context, 0), calendarApiProvider, schedulerProvider),
                (Provider) () -> activityManager(), (Provider) () -> createApplicationsOutputAdapter(), adminApiProvider);
    }

    /** The phone-call state bus (replays the last call state): one for the process. */
    public final Provider<app.eventbus2.StateBus> keyguardListener = dagger.internal.DoubleCheck.provider((Provider<app.eventbus2.StateBus>) () ->
            new app.eventbus2.StateBus(AppComponent.this.miscellaneousLogger.get()));

    /** The hardware-key bus, under the name the lost-mode screen's injector reads it. */
    public Provider<app.eventbus2.HardwareKeyBus> getBatteryStatusProvider() {
        return hardwareKeyBus;
    }

    /** The registration-type module the lost-mode screen's credentials handler is provided from. */
    public final pl.solberia.mimetec.app.di.RegTypeModule animationHelper = new pl.solberia.mimetec.app.di.RegTypeModule();

    /** The device's software facts, under the name the lost-mode screen's credentials handler reads them. */
    public pl.solberia.mimetec.domain.status.SoftwareInfoApi createDeviceStatusProvider() {
        return networkStatusSource();
    }

    /** The subscription manager (SubscriptionManagerProvider kind 0), under the name the lost-mode screen's SIM provider reads it. */
    public Provider<android.telephony.SubscriptionManager> getSmsFlow() {
        return (Provider) new pl.solberia.mimetec.app.di.SubscriptionManagerProvider(new pl.solberia.mimetec.app.di.SubscriptionModule(), context, 0);
    }

    /** The module the lost-mode screen's permission grants are provided from. */
    public final pl.solberia.mimetec.app.di.AppModule dbHelper = new pl.solberia.mimetec.app.di.AppModule();

    /** The runtime-permission grants through the package manager: a new adapter on each get(). */
    public Provider<mdm.adapter.PackagePermissionsAdapter> getAdminStateHolder() {
        return new pl.solberia.mimetec.app.di.AndroidApplicationsPermissionsApiProvider(() -> getPackageManager());
    }

    /** The runtime-permission grants through the device policy: a new adapter on each get(). */
    public Provider<mdm.adapter.PermissionGrantAdapter> getProfileOwnerGuard() {
        return new pl.solberia.mimetec.app.di.EnterpriseApplicationsPermissionsApiProvider(() -> getDevicePolicyManager(), () -> getAdminComponentName(), getAdminStateHolder());
    }

    /** The runtime-permission grants through Knox: a new adapter on each get(). */
    public Provider<mdm.adapter.KnoxPermissionAdapter> getGpsFenceManager() {
        return new pl.solberia.mimetec.app.di.KnoxApplicationsPermissionsApiProvider(knoxApi, getAdminStateHolder());
    }

    /** The apps' usage history (UsageStatsManager, read lazily) the lost-mode screen watches the top application through: a new holder on each get(). */
    public Provider<pl.solberia.mimetec.app.ui.pelletia.UsageStatsHolder> getObserveTopApplicationProvider() {
        pl.solberia.mimetec.app.di.UsageStatsModule usageStatsModule = new pl.solberia.mimetec.app.di.UsageStatsModule();
        return (Provider) new pl.solberia.mimetec.app.di.MultiBindingFactory(usageStatsModule, new pl.solberia.mimetec.app.di.UsageStatsFactory(usageStatsModule,
                new pl.solberia.mimetec.app.di.MultiBindingFactory(usageStatsModule, context, 0), calendarApiProvider, 0), 2);
    }

    /** The registration flow of the password handlers (registration type, admin API, keyguard, account bus, password-status sender): a new one on each get(). */
    public pl.solberia.mimetec.app.di.RegistrationTypeProvider getPolicyMapperProvider() {
        return new pl.solberia.mimetec.app.di.RegistrationTypeProvider(passwordDiModule, domainServiceHolder, adminApiProvider,
                createKeyguardApiProvider(), accountProvider,
                () -> new admin3.PasswordStatusController(new password.status.PasswordStatusRemoteApi(httpApiProvider.get()), getPasswordStatusRepository()));
    }

    /** The keyguard's password flags (DeviceSecurityApi over the keyguard service): a new one on each get(). */
    public pl.solberia.mimetec.app.di.FlagCheckerFactory createKeyguardApiProvider() {
        return new pl.solberia.mimetec.app.di.FlagCheckerFactory(() -> (android.app.KeyguardManager) context.get().getSystemService("keyguard"));
    }

    /** The password-status verifier (keyguard flags, stored status, date formatter, the senders of new and unsent statuses): a new one on each get(). */
    public pl.solberia.mimetec.app.di.PasswordStatusFactory getPolicyValidatorProvider() {
        pl.solberia.mimetec.app.di.PasswordStatusRepoFactory repo = new pl.solberia.mimetec.app.di.PasswordStatusRepoFactory(realmProvider,
                (Provider) new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider));
        Provider<pl.solberia.mimetec.domain.password.status.SendPasswordStatus> sendPasswordStatus = () ->
                new pl.solberia.mimetec.domain.password.status.SendPasswordStatus(new password.status.PasswordStatusRemoteApi(httpApiProvider.get()), repo.get());
        return new pl.solberia.mimetec.app.di.PasswordStatusFactory(passwordDiModule, createKeyguardApiProvider(), repo, calendarApiProvider, sendPasswordStatus,
                new pl.solberia.mimetec.app.di.SendUnsentPasswordStatusFactory(repo, sendPasswordStatus));
    }

    // The splash screen's members (SplashActivityInjector): the data-recovery lazies, the receiver registry's lazies, the status use case's lock-task API.

    /** The password notifier the data recovery shows its notification through (DataRecoveryFactory's notificationApi). */
    public Provider<app.devicecontrol.PasswordNotifier> getAppSettings() {
        return notificationApiProvider;
    }

    /** The lock-task API of the status use case: the device owner's lock-task controller, a new one on each call. */
    public app.locktask.LockTaskController createLockTaskController() {
        return getLockTaskController();
    }

    /** The receiver registry's hardware-key receiver: key presses to the process's hardware-key bus, a new receiver on each get(). */
    public Provider<device.receivers.FilteredReceiver> getBatteryMonitor() {
        return new pl.solberia.mimetec.app.di.HardwareKeyPressReceiverFactory(hardwareKeyBus, () -> broadcastLogger());
    }

    /** The receiver registry's locale receiver: the notification channels over the process's channel manager and bus, a new receiver on each get(). */
    public Provider<app.notification.locale.LocaleChangedReceiver> getTimeoutHandler() {
        return () -> new app.notification.locale.LocaleChangedReceiver(
                new app.notification.locale.NotificationDeps(notificationChannelManager.get(), publishEventBus.get()), broadcastLogger());
    }

    /** The receiver registry's battery receiver: the battery state sent through the HTTP API once activated, a new receiver on each get(). */
    public Provider<app.battery2.BatteryStatusReceiver> getClipboardPolicy() {
        return () -> new app.battery2.BatteryStatusReceiver(new app.battery2.BatteryController(databasePort.get(),
                new app.enroll.EnrollDeps(databasePort.get(), new app.battery.sync.BatteryStatusRepository(httpApiProvider.get()),
                        new pl.solberia.mimetec.domain.enroll.ActivatedStatusProvider(domainProvider.get())), schedulerProvider.get()),
                app.battery.BatteryStatusParser.INSTANCE, broadcastLogger());
    }

    /** The receiver registry's storage receiver: the storage state sent through the HTTP API once activated, a new receiver on each get(). */
    public Provider<storage2.StorageStatusReceiver> getModuleProvider() {
        return new pl.solberia.mimetec.app.di.StorageReceiverFactory(() -> new storage2.StorageStatusController(
                new pl.solberia.mimetec.domain.enroll.ActivatedStatusProvider(domainProvider.get()), schedulerProvider.get(),
                new app.storage4.StorageStatusDependencies(new app.storage5.StorageRepository(httpApiProvider.get()),
                        new device.info.StorageInfoImpl(context.get()))), () -> broadcastLogger());
    }

    /** The Wi-Fi state relay the Wi-Fi receiver writes and the Wi-Fi controllers read: one for the process. */
    public final Provider<app.eventbus2.WifiStateHolder> wifiStateHolder = dagger.internal.DoubleCheck.provider(
            (Provider) new pl.solberia.mimetec.app.di.WifiStateHolderFactory(new pl.solberia.mimetec.app.di.ProviderStub()));

    /** The receiver registry's Wi-Fi receiver: the Wi-Fi state to the process's relay, a new receiver on each get(). */
    public Provider<app.wifi2.WifiStateReceiver> getColorFlow() {
        return new pl.solberia.mimetec.app.di.WifiReceiverFactory((Provider) new pl.solberia.mimetec.app.di.WifiStateControllerFactory(1, wifiStateHolder),
                () -> broadcastLogger());
    }

    /** The work-profile container's event relay (RelaySourceImpl, InstanceProvider) the provisioning receiver resets: one for the process. */
    public final Provider<dto.RelayProvider> afwContainerEventBus = dagger.internal.DoubleCheck.provider(
            (Provider) new app.factory.InstanceProvider(new app.factory.StatusModule()));

    /** The receiver registry's work-profile-provisioned receiver: over the process's container relay, a new receiver on each get(). */
    public Provider<broadcast.ActionBroadcastReceiver> getFileFlow() {
        return new pl.solberia.mimetec.app.di.AfwProfileProvisionedReceiverFactory(
                (Provider) new pl.solberia.mimetec.app.di.GeofencingUserDaoFactory(new app.factory.StatusModule(), afwContainerEventBus, 2), () -> broadcastLogger());
    }

    // Lost mode (PelleTia): the lost-mode object and the members the lost-mode screen and service injectors read.
    // The members the activity, fragment, worker and receiver injectors read.

    /** The vendor barcode scanner of the kiosk login screen (Zebra's DataWedge): a new receiver on each get(). */
    public Provider<Object> getFontManager() {
        return new pl.solberia.mimetec.app.di.PhoneToolFactory(appComponentModule, context,
                (Provider) () -> getApplicationsPort(), (Provider) () -> broadcastLogger(), 1);
    }

    /** The notification builders over the process's channel manager: a new provider on each get(). */
    public Provider<pl.solberia.mimetec.app.notification.NotificationBuilderProvider> getNotificationBuilder() {
        return (Provider) new pl.solberia.mimetec.app.di.NotificationManagerFactory(new pl.solberia.mimetec.app.di.NotificationRepoModule(),
                context, notificationChannelManager);
    }

    /** The app's file storage (FileManager over the context), which the update screen's downloader writes the APK through: a new one on each call. */
    public app.services.FileStorage fileManagementApi() {
        return new pl.solberia.mimetec.app.di.FilesApiFactory(context).get();
    }

    /** The file storage, under the name the files screen's repository reads it. */
    public app.services.FileStorage createFileApi() {
        return fileManagementApi();
    }

    /** The interactions the user still has to complete: a live view of the process's required-interaction registry. */
    public Provider<java.util.Collection<requiredinteraction.RequiredInteraction>> getInteractionProvider() {
        return () -> (java.util.Collection) registry.Registry.entries.values();
    }

    /** The conditional-access event bus the sync publishes required interactions on and the facade's relay reads: one for the process. */
    public final Provider<eventbus.ConditionalAccessEventBus> conditionalAccessEventBus = dagger.internal.DoubleCheck.provider(
            (Provider) new pl.solberia.mimetec.app.di.IxraRiaProviderFactory(0, new pl.solberia.mimetec.app.di.IxraRiaModule()));

    /** The conditional-access task context (stored policy, registration, applications, device-id checksum and API, its logger): a new one on each call. */
    public app.callback.TaskContext createIxraRiaInputPort() {
        return pl.solberia.mimetec.app.di.IxraRiaInputFactory.create(new pl.solberia.mimetec.app.di.IxraRiaModule(), createPolicyRepository(),
                registrationHolder.get(), getApplicationsPort(), new pl.solberia.mimetec.app.di.ChecksumStoreFactory(roomDatabaseManager).get(),
                new app.galrotix.IxraRiaRepository(httpApiProvider.get()), new pl.solberia.mimetec.app.module_logger.DeviceIdLogger(
                        pl.solberia.mimetec.app.di.SwitchingIxraRiaProvider.provideIxraRiaConfig(new pl.solberia.mimetec.app.di.LoggerConfigModule(), loggerConfig())));
    }

    /** The conditional-access facade (sync, Azure AD sign-in, work-account checks and removal) as its permission gateway: a new one on each call. */
    public static app.ixraria.IxraRiaFacade buildIxraRiaController(AppComponent c) {
        app.callback.TaskContext inputPort = c.createIxraRiaInputPort();
        azure.AzureApi azureApi = new pl.solberia.mimetec.feature.ixraria.device.api.AzureAuthenticator(c.context.get());
        accounts.AccountsApi accountsApi = new pl.solberia.mimetec.feature.ixraria.device.api.WorkAccountManager(
                android.accounts.AccountManager.get(c.context.get()));
        pl.solberia.mimetec.feature.ixraria.domain.usecase.CanRegisterDevice canRegisterDevice =
                new pl.solberia.mimetec.feature.ixraria.domain.usecase.CanRegisterDevice(accountsApi, inputPort);
        return new app.ixraria.IxraRiaFacade(
                new pl.solberia.mimetec.feature.ixraria.domain.usecase.SyncIxraRia(inputPort, new app.profile.switching.ProfileSwitchHandler(inputPort), azureApi,
                        c.conditionalAccessEventBus.get(), new port.InputPortHolder(inputPort)),
                new pl.solberia.mimetec.feature.ixraria.domain.usecase.AuthorizeInAzureAd(new port.InputPortHolder(inputPort),
                        new app.profile.switching.ProfileSwitchHandler(inputPort), azureApi, inputPort),
                canRegisterDevice,
                new pl.solberia.mimetec.feature.ixraria.domain.usecase.IxraRiaInput(accountsApi, inputPort),
                new pl.solberia.mimetec.feature.ixraria.domain.usecase.DeleteMicrosoftAccounts(accountsApi, canRegisterDevice),
                c.conditionalAccessEventBus.get());
    }

    /** The required-interaction screen's account removal: the conditional-access gateway, a new one on each get(). */
    public Provider<app.callback.PermissionGateway> getRemoveAccountProvider() {
        return () -> buildIxraRiaController(this);
    }

    /** The device owner's kiosk (components, home launcher, kiosk policy), as the device-owner kiosk service's injector builds it: a new one on each call. */
    public pl.solberia.mimetec.domain.kiosk.KioskManager createDeviceOwnerKioskManager() {
        return app.di.providers.KioskWrapperProvider.createKioskManager(kioskModule, createAppManager(),
                new app.kiosk2.KioskDevicePolicy(getDevicePolicyManager(), getAdminComponentName(),
                        new android.content.ComponentName(context.get(), pl.solberia.mimetec.app.ui.kiosk.DeviceOwnerKioskModeActivity.class)),
                new pl.solberia.mimetec.device.administrator.HomeLauncherPolicy(adminApiProvider.get(), getPackageManager(), getMdmPackageName()),
                getRealmPolicyStorage());
    }

    /** The device owner's lock-task manager (lost mode, location enforcement, kiosk and message dialog lock tasks): one for the process. */
    public final Provider<pl.solberia.mimetec.domain.locktask.DeviceOwnerLockTaskManager> deviceOwnerLockTaskManager = dagger.internal.DoubleCheck.provider(
            (Provider<pl.solberia.mimetec.domain.locktask.DeviceOwnerLockTaskManager>) () -> {
                app.devicecontrol.CredentialsController viewApi = createDeviceStateModule();
                return new pl.solberia.mimetec.app.di.LockTaskUseCaseFactory(new pl.solberia.mimetec.app.di.EmptyDiModule3(),
                        () -> getLockTaskController(), (Provider) AppComponent.this.meltaTraRepoProvider, (Provider) AppComponent.this.sessionTokenProvider, () -> createKioskRepository(),
                        () -> new pl.solberia.mimetec.domain.locktask.LockTaskSafeAppsDependencies(viewApi, getLockTaskController(), createApplicationsOutputAdapter(),
                                pl.solberia.mimetec.app.di.SystemServiceProvider.trustedPackages(ixraRiaModule, getMdmPackageName())),
                        () -> new pl.solberia.mimetec.domain.locktask.LockTaskViewDependencies(viewApi, getLockTaskController()),
                        () -> new pl.solberia.mimetec.domain.locktask.LockTaskDependencies(createKioskRepository(), getLockTaskController(),
                                createDeviceOwnerKioskManager(), new pl.solberia.mimetec.app.di.KioskControllerProvider(AppComponent.this.context).get(), AppComponent.this.publishEventBusProvider.get()),
                        () -> new pl.solberia.mimetec.domain.locktask.LockTaskAppsDependencies(viewApi, getLockTaskController(), createApplicationsOutputAdapter()),
                        AppComponent.this.databasePort, () -> new pl.solberia.mimetec.app.module_logger.SolberiaLockTaskLogger(
                                pl.solberia.mimetec.app.di.LockTaskLoggerConfigFactory.create(loggerModule, loggerConfig())),
                        AppComponent.this.connectionProvider, AppComponent.this.schedulerProvider).get();
            });

    /** Which of kiosk and lost mode blocks each Knox hardware key (kept in memory): one for the process. */
    public final Provider<pl.solberia.mimetec.domain.knox.kiosk.HardwareKeyManager> hardwareKeyManager = dagger.internal.DoubleCheck.provider(
            (Provider<pl.solberia.mimetec.domain.knox.kiosk.HardwareKeyManager>) () -> new pl.solberia.mimetec.device.knox.InMemoryHardwareKeyManager(AppComponent.this.knoxApiProvider.get()));

    /** The lost-mode screen API of the registration type (Knox, lock task on a device owner or anti-fraud device, the app's own screen otherwise): a new one on each call. */
    public pl.solberia.mimetec.domain.pelletia.PelleTiaApi createPelleTiaApi() {
        return new pl.solberia.mimetec.app.di.PelleTiaApiFactory(ixraRiaModule, (Provider) regTypeProvider,
                () -> new lanravel.KnoxPelleTiaActions(knoxApiProvider.get(), createDeviceStateModule(), hardwareKeyManager.get()),
                () -> new lanravel.LockTaskPelleTiaActions(deviceOwnerLockTaskManager.get()),
                () -> new lanravel.ViewPelleTiaActions(createDeviceStateModule())).get();
    }

    /** The lost-mode object: its commands, screen API, status send, inactivity switch and the container apps' suspension; a new one on each call. */
    public pl.solberia.mimetec.domain.pelletia.PelleTia createPelleTia() {
        app.management.ApplicationManager applicationsPort = createApplicationsOutputAdapter();
        Provider<pl.solberia.mimetec.domain.application.suspend.AppSuspensionRepo> suspensionRepo =
                new pl.solberia.mimetec.app.di.AppSuspensionRepoFactory(new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider), () -> applicationsPort);
        Provider<pl.solberia.mimetec.domain.application.suspend.SuspendSpecification> specification = () ->
                new pl.solberia.mimetec.domain.application.suspend.SuspendSpecification(
                        new pl.solberia.mimetec.app.di.VersionApiFactory(knoxSupportModule).get(), domainServiceHolder.get());
        return (pl.solberia.mimetec.domain.pelletia.PelleTia) new pl.solberia.mimetec.app.di.PelleTiaProvider2(pl.solberia.mimetec.app.di.RegistrationTypeChecks.INSTANCE, (Provider) sessionTokenProvider,
                new pl.solberia.mimetec.app.di.KioskControllerProvider(context), adminApiProvider,
                (Provider) new pl.solberia.mimetec.app.di.SubscriptionManagerProvider(new pl.solberia.mimetec.app.di.RegistrationTypeChecksModule(), domainServiceHolder, 1),
                () -> createPelleTiaApi(),
                () -> new pl.solberia.mimetec.domain.pelletia.PelleTiaSendTask(sessionTokenProvider.get(),
                        new app.lanravel.PelleTiaServiceImpl(sessionTokenProvider.get(), httpApiProvider.get(), calendarApiProvider.get()), schedulerProvider.get()),
                () -> new pelletia.PelleTiaInactivityPrefs((app.repository.KeyValueStore) new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider).get()),
                () -> new pl.solberia.mimetec.domain.application.suspend.SuspendContainerApps(suspensionRepo.get(), applicationsPort, specification.get()),
                () -> new pl.solberia.mimetec.domain.application.suspend.UnSuspendContainerApps(suspensionRepo.get(), applicationsPort, specification.get()))
                .get();
    }

    /** The lost-mode object, under the name the inactivity worker's injector reads. */
    public pl.solberia.mimetec.domain.pelletia.PelleTia getPelleTia() {
        return createPelleTia();
    }

    /** Ends every lost mode after a correct unlock password (OnUnlockSuccess over the lost-mode object): a new one on each get(). */
    public final Provider<pl.solberia.mimetec.domain.pelletia.OnUnlockSuccess> onUnlockSuccessProvider =
            () -> new pl.solberia.mimetec.domain.pelletia.OnUnlockSuccess(createPelleTia());

    /** The lost-mode photo sender: a front-camera photo into the files' photos folder, sent through the HTTP API; a new one on each call. */
    public pl.solberia.mimetec.domain.pelletia.PelleTiaPhotoSender createPelleTiaUseCase() {
        app.services.FileStorage fileApi = new pl.solberia.mimetec.app.di.FilesApiFactory(context).get();
        return new pl.solberia.mimetec.domain.pelletia.PelleTiaPhotoSender(
                new app.camera.PhotoCaptureManager(fileApi.rootPath() + java.io.File.separator + "photos"),
                (pl.solberia.mimetec.domain.pelletia.PelleTiaPhotoSender2) new pl.solberia.mimetec.app.di.PelleTiaCommandFactory(ixraRiaModule,
                        () -> new app.lanravel.FileUploadRepository(httpApiProvider.get()), () -> fileApi, calendarApiProvider, 1).get(),
                adminApiProvider.get(), createPolicyRepository());
    }

    // The network API under the name the lost-mode screen's injector reads it by.
    /** The network API ([app.devicecontrol.NetworkInfo2]): the same as networkInfo(). */
    public app.devicecontrol.NetworkInfo2 createNetworkInfoProvider() {
        return networkInfo();
    }

    // Share h (the start chain's Java files): members their injectors and factories read.

    /** The KME launch receiver's use cases (KMELaunchReceiver.useCases): the KME store, the startup settings and the stored credentials, a new GeofenceDependencies on each get(). */
    public final Provider<geofence.GeofenceDependencies> pinProvider = () -> (geofence.GeofenceDependencies) new ReportServiceProvider(AppComponent.this.kmeModule, AppComponent.this.keyStoreProvider,
            new pl.solberia.mimetec.app.di.StartupSettingsFactory(AppComponent.this.context),
            new pl.solberia.mimetec.app.di.CredentialsRepositoryFactory(noOpModule, AppComponent.this.databasePort, new pl.solberia.mimetec.app.di.KeyValueStoreFactory(AppComponent.this.realmProvider))).get();

    /** The main screen's alarm handler (MainPresenter's clock): opens the alarm overlay for the playing message through the view API's waitForDelay, which starts the overlay with that id. */
    public final Provider<app.devicecontrol.AlarmClock> deviceLockHandler2 = () -> messageId -> createDeviceStateModule().waitForDelay(messageId);

    /** The bus that asks the enrolment screen to ensure Google Play services (SHOW/HIDE): one for the process. */
    public final Provider<pl.solberia.mimetec.domain.autoenroll.AfwEnsureGoogleServicesEventBus> afwEnsureGoogleServicesEventBus =
            dagger.internal.DoubleCheck.provider((Provider<pl.solberia.mimetec.domain.autoenroll.AfwEnsureGoogleServicesEventBus>) pl.solberia.mimetec.domain.autoenroll.AfwEnsureGoogleServicesEventBus::new);

    /** The enrolment presenter's buses (enrollment.BaseViewHolder): the Play services bus, the device command bus and the publish bus, a new holder on each get(). */
    public final Provider<enrollment.EnrollmentDependencies> enrollmentDependencies = () -> new enrollment.EnrollmentDependencies(
            afwEnsureGoogleServicesEventBus.get(), AppComponent.this.commandHolder.get(), AppComponent.this.publishEventBus.get());

    /** The Android for Work check of the enrolment screen: a new AfwAvailabilityChecker on each get(), as the notification service's. */
    public final Provider<app.afw.AfwChecker> afwChecker = () -> new app.afw.AfwAvailabilityChecker(AppComponent.this.adminApiProvider.get(), new app.context.ContextHolder(AppComponent.this.context.get()));

    /** Whether the device still needs registration (the enrolment screen's first routing): a new checker on each get(). */
    public final Provider<pl.solberia.mimetec.domain.registration.RegistrationStateChecker> registrationStateChecker = () ->
            new pl.solberia.mimetec.domain.registration.RegistrationStateChecker(AppComponent.this.domainServiceHolder.get(), new app.status.FirstStatusPrefs(createPrefsDao()),
                    AppComponent.this.adminApiProvider.get(), new pl.solberia.mimetec.app.di.KnoxLicenseRepoFactory(AppComponent.this.jsonMapper).get(), createCredentialsRepository());
    /** The kiosk enabling of a device owner (kiosk settings, kiosk manager, lock task, kiosk status sent): a new one on each get(). */
    public Provider<pl.solberia.mimetec.domain.kiosk.afw.EnableKiosk> getKioskEnablerProvider() {
        return () -> new pl.solberia.mimetec.domain.kiosk.afw.EnableKiosk(createKioskRepository(), createDeviceOwnerKioskManager(), deviceOwnerLockTaskManager.get(),
                new pl.solberia.mimetec.domain.kiosk.afw.KioskSyncDepsSecondary(createKioskRepository(),
                        new app.kiosk.data.KioskTaskSyncImpl(createKioskRepository(), httpApiProvider.get(), calendarApiProvider.get()), calendarApiProvider.get()));
    }

    /** The Knox hardware keys' owners (which mode blocks which key), kept in memory: one for the process. */
    public final Provider<pl.solberia.mimetec.domain.knox.kiosk.HardwareKeyManager> knoxHardwareKeyManager = hardwareKeyManager;

    private app.knox.KnoxFacade getKnoxFacade() {
        return knoxApi.get();
    }

    /** The Knox multi-app kiosk enabling (Knox kiosk mode, the MDM as launcher, the kiosk service): a new one on each call. */
    public pl.solberia.mimetec.domain.kiosk.knox.EnableKioskMultiApp createEnableKioskMultiApp() {
        return new pl.solberia.mimetec.domain.kiosk.knox.EnableKioskMultiApp(
                new app.di.providers.KioskWrapperFactory(kioskModule, () -> createAppManager(), knoxApi, kioskModeEventBusProvider, publishEventBusProvider,
                        knoxHardwareKeyManager, schedulerProvider).get(),
                knoxApi.get(), getMdmPackageName(), schedulerProvider.get(), new pl.solberia.mimetec.app.di.VersionApiFactory(knoxSupportModule).get(),
                new pl.solberia.mimetec.app.service.KioskServiceLauncher(context.get()));
    }

    /** The kiosk enabling of a Knox registration: a new interactor on each get(), its multi-app step built when first used. */
    public Provider<pl.solberia.mimetec.domain.kiosk.knox.EnableKioskInteractor> getKioskLauncherProvider() {
        return (Provider) new pl.solberia.mimetec.app.di.AudioHttpNetworkKioskFactory(knoxSupportModule, () -> createEnableKioskMultiApp(),
                () -> createKioskRepository(), 3);
    }

    /**
     * The files' automatic download (the profiles with auto-download on, rescanned on each profile added or edited), over the
     * network API that networkInfo() gives: a new one on each get().
     */
    public Provider<pl.solberia.mimetec.data.files.FileAutoDownloader> getFileProvider() {
        return () -> new pl.solberia.mimetec.data.files.FileAutoDownloader(schedulerProvider.get(), filesProvider.get(),
                new device.info.StorageInfoImpl(context.get()), networkInfo(), new pl.solberia.mimetec.data.files.FileDownloader(httpApiProvider.get()),
                pl.solberia.mimetec.app.di.FilesRepositoryProvider.createFilesRepository(appDiEmptyModule, createFileApi(), context.get(),
                        context.get().getContentResolver()),
                dagger.internal.DoubleCheck.lazy(realmFilesProfileRepoProvider),
                new pl.solberia.mimetec.app.module_logger.StartupLogger(pl.solberia.mimetec.app.di.ModuleLoggerConfigFactory.create(configModule, loggerConfig())));
    }

    /**
     * The MTP reactions' dispatcher (wipe, deactivate, lost mode, Wi-Fi and Bluetooth off), as its takers declare it: a delegate
     * factory, its delegate set once the lost-mode object and the Wi-Fi repository's receiver registry build.
     */
    public final dagger.internal.DelegateFactory<app.fenbenia.ReactionDispatcher> reactionDispatcher = new dagger.internal.DelegateFactory<>();

    /** The root check's scheduler (a one-hour interval shortened by the device-state factors, which the receivers toggle): one for the process. */
    public final Provider<app.root.RootCheckScheduler> rootCheckScheduler = dagger.internal.DoubleCheck.provider(
            (Provider<app.root.RootCheckScheduler>) () -> createRootCheckScheduler());

    private app.root.RootCheckScheduler createRootCheckScheduler() {
        pl.solberia.mimetec.app.di.DiModuleV rootModule = new pl.solberia.mimetec.app.di.DiModuleV();
        pl.solberia.mimetec.app.di.GestureModule gestureModule = new pl.solberia.mimetec.app.di.GestureModule();
        return new pl.solberia.mimetec.app.di.RiskFactorsFactory(rootModule,
                (Provider) new pl.solberia.mimetec.app.di.TimeoutProviderFactory(1, new pl.solberia.mimetec.app.di.RootStatusModule()), calendarApiProvider,
                () -> new root.detection.RootCheckScheduler(context.get(), (android.app.AlarmManager) context.get().getSystemService("alarm")),
                (Provider) new pl.solberia.mimetec.app.di.TaskIdentityMapperOrRootFactorProvider(1, rootModule),
                (Provider) new pl.solberia.mimetec.app.di.VoidMapperOrRootFactorProvider(1, rootModule),
                (Provider) new pl.solberia.mimetec.app.di.ScrollConfigProvider(1, gestureModule),
                (Provider) new pl.solberia.mimetec.app.di.EventBusProvider(2, gestureModule),
                (Provider) new pl.solberia.mimetec.app.di.GestureConfigProvider(1, gestureModule)).get();
    }

    /** The root evaluation (the ten checks, the scheduler's factors): a new one on each call. */
    private app.root.RootStatusEvaluator createRootStatusEvaluator() {
        return new app.root.RootStatusEvaluator(
                new root.detection.RootChecker(context.get(), new app.root.RootStatusCreator(calendarApiProvider.get()), new app.root.RootMetadata()),
                rootCheckScheduler.get(), calendarApiProvider.get(), new app.root.RootStatusCreator(calendarApiProvider.get()));
    }

    /** The root status's store, sync and MTP reactions: a new one on each call. */
    private app.root.RootStatusChecker createRootStatusChecker() {
        app.rootstatus.RootStatusStorage repo = createRootDataRepo();
        return new app.root.RootStatusChecker(repo, calendarApiProvider.get(),
                new app.root.RootDataSync(repo, new app.rootstatus.RootStatusSender(httpApiProvider.get(), new app.rootstatus.RootStatusMapper())),
                rootCheckScheduler.get(),
                new pl.solberia.mimetec.domain.mtp.RootActionContext(databasePort.get(), reactionDispatcher.get(), notificationApiProvider.get()));
    }

    /** The last root status, kept in the key-value store. */
    private app.rootstatus.RootStatusStorage createRootDataRepo() {
        return new app.rootstatus.RootStatusStorage(new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider).get(),
                new app.rootstatus.RootStatusMapper(), GsonProvider.createGson(appContextModule));
    }

    /**
     * What the boot-completed receiver runs after a reboot: the root evaluation and its status sync (with the MTP reactions),
     * the SIM slots sent, the admin API and the "[SYSTEM]" logger; a new one on each get().
     */
    public Provider<pl.solberia.mimetec.domain.cmd.device.DeviceCommandDeps> getComplianceProvider() {
        return new pl.solberia.mimetec.app.di.RootCheckCommandProvider(knoxSupportModule,
                () -> createRootStatusEvaluator(),
                () -> createRootStatusChecker(),
                new pl.solberia.mimetec.app.di.HandleSendSimSlotsInfoFactory(createTelephonyApiProvider(), () -> createSimSlotsSender()),
                adminApiProvider,
                () -> new pl.solberia.mimetec.app.module_logger.RebootLogger(
                        (app.config.LoggerConfig) new pl.solberia.mimetec.app.di.CommandFactory2(loggerModule, (Provider) () -> loggerConfig(), 2).get()));
    }

    /** The anti-fraud screen's runtime-permission grants. */
    public app.permissions2.PermissionManager getPermissionManager() {
        return createPermissionManager();
    }

    /** The module the anti-fraud screen's notification API is chosen from. */
    public final pl.solberia.mimetec.app.di.AppModuleStub sessionManager2 = new pl.solberia.mimetec.app.di.AppModuleStub();

    /** The Android notification dispatcher (all registrations but anti-fraud), as the constructor builds it for the notification API. */
    public Provider<pl.solberia.mimetec.app.notification.NotificationDispatcher> pushNotificationListener;

    /** The anti-fraud registration's notification dispatcher, which shows nothing: a new one on each get(). */
    public Provider<pl.solberia.mimetec.app.notification.NoopNotificationDispatcher> getCallLogPolicy2() {
        return new pl.solberia.mimetec.app.di.AntiFraudNotificationApiFactory(notificationManager);
    }

    /** The wipe by registration type's parts, under the names the anti-fraud screen's injector reads them (as the constructor wires wipeByRegistration). */
    public final pl.solberia.mimetec.app.di.DiModuleHolder analyticsTracker2 = new pl.solberia.mimetec.app.di.DiModuleHolder();

    public pl.solberia.mimetec.app.di.DeviceAdminProvider getScanFlow() {
        return new pl.solberia.mimetec.app.di.DeviceAdminProvider(adminApiProvider);
    }

    public pl.solberia.mimetec.app.di.KnoxWipeProvider getShareFlow() {
        return new pl.solberia.mimetec.app.di.KnoxWipeProvider(knoxApi);
    }

    public pl.solberia.mimetec.app.di.DeviceOwnerWipeProvider getExportFlow() {
        return new pl.solberia.mimetec.app.di.DeviceOwnerWipeProvider(adminApiProvider, knoxApi);
    }

    public pl.solberia.mimetec.app.di.ProfileOwnerWipeProvider getImportFlow() {
        return new pl.solberia.mimetec.app.di.ProfileOwnerWipeProvider(adminApiProvider);
    }

    public Provider<devicepolicy.wipe.FactoryResetProtectionAction> getSensorFilter() {
        return (Provider) new pl.solberia.mimetec.app.di.FactoryResetPelleTiaProviders(analyticsTracker2, adminApiProvider,
                (Provider<app.devicecontrol.Session2>) () -> new pl.solberia.mimetec.device.administrator.ActivateDeviceOwnerUseCase(getDevicePolicyManager(), getAdminComponentName()), 0);
    }

    /**
     * The device password's changer of the registration type (Android MDM's confirmation, Knox, a device owner with retry, a
     * work profile, or unsupported): a new one on each call.
     */
    private pl.solberia.mimetec.domain.password.PasswordChanger createDevicePasswordChanger() {
        app.services.VersionApi versionApi = new pl.solberia.mimetec.app.di.VersionApiFactory(knoxSupportModule).get();
        return (pl.solberia.mimetec.domain.password.PasswordChanger) new pl.solberia.mimetec.app.di.ChangePasswordProvider2(passwordDiModule, (Provider) regTypeProvider,
                () -> new pl.solberia.mimetec.domain.password.PasswordChangeConfirmation(createDeviceStateModule(), notificationApiProvider.get(),
                        publishEventBusProvider.get()),
                () -> new pl.solberia.mimetec.domain.password.ChangeDevicePasswordKnox(knoxApi.get(), notificationApiProvider.get(), createDeviceStateModule(),
                        publishEventBusProvider.get(), (pl.solberia.mimetec.domain.password.PasswordChangeState) getAdminSettingsProvider().get()),
                () -> new pl.solberia.mimetec.domain.password.DevicePasswordChangeRetry(versionApi, publishEventBusProvider.get(), adminApiProvider.get(),
                        createDeviceStateModule(), notificationApiProvider.get()),
                () -> new pl.solberia.mimetec.domain.password.DevicePasswordChange(versionApi, publishEventBusProvider.get(), adminApiProvider.get(),
                        createDeviceStateModule(), notificationApiProvider.get()),
                () -> new pl.solberia.mimetec.domain.password.UnsupportedPasswordChange(regTypeProvider.get())).get();
    }

    /** The work profile's container password changer with its notifications (unsupported for other registrations): a new one on each call. */
    private pl.solberia.mimetec.domain.password.ChangePasswordNotifier createContainerPasswordNotifier() {
        return new pl.solberia.mimetec.app.di.ChangePasswordProvider(passwordDiModule, regTypeProvider,
                () -> new pl.solberia.mimetec.domain.password.ContainerPasswordChange(new pl.solberia.mimetec.app.di.VersionApiFactory(knoxSupportModule).get(),
                        publishEventBusProvider.get(), adminApiProvider.get(), createDeviceStateModule(), notificationApiProvider.get()),
                () -> new pl.solberia.mimetec.domain.password.UnsupportedPasswordChange(regTypeProvider.get()),
                (pl.solberia.mimetec.app.di.NotificationApiFactory) notificationApiProvider).get();
    }

    /**
     * The admin receiver's password change of the registration type (the reset token's, the work profile's default one, or
     * unsupported): a new one on each get().
     */
    public pl.solberia.mimetec.app.di.ResetPasswordSufficiencyFactory getPolicyReporterProvider() {
        return new pl.solberia.mimetec.app.di.ResetPasswordSufficiencyFactory(passwordDiModule, (Provider) regTypeProvider,
                () -> new pl.solberia.mimetec.domain.password.TokenPasswordChange(adminApiProvider.get(),
                        new pl.solberia.mimetec.domain.password.ChangePasswordWithFlagNotifier(createDevicePasswordChanger(), notificationApiProvider.get()),
                        (admin3.RegistrationFlow) getPolicyMapperProvider().get(), notificationApiProvider.get()),
                () -> new pl.solberia.mimetec.domain.password.DefaultPasswordChange(adminApiProvider.get(),
                        new pl.solberia.mimetec.app.di.VersionApiFactory(knoxSupportModule).get(),
                        (pl.solberia.mimetec.domain.password.PasswordChangeState) getAdminSettingsProvider().get(),
                        new pl.solberia.mimetec.domain.password.ChangePasswordWithFlagNotifier(createDevicePasswordChanger(), notificationApiProvider.get()),
                        createContainerPasswordNotifier(), notificationApiProvider.get()),
                () -> new pl.solberia.mimetec.domain.password.UnsupportedRegistrationPasswordChange(regTypeProvider.get()));
    }

    // The location policies of the required-interaction screen (buildLocationController): the location state handler over
    // the Google location API, whose updates run the location profile, its app restrictions and the mock-location check.

    /** The location events (each new location) the location callbacks publish: one for the process. */
    public final Provider<pl.solberia.mimetec.domain.location.LocationEventBus> locationEventBus = dagger.internal.DoubleCheck.provider(
            (Provider<pl.solberia.mimetec.domain.location.LocationEventBus>) () -> new pl.solberia.mimetec.device.location.LocationEventBusImpl());

    /** The app restrictions' state while a location profile applies (suspended since when, pending movements): one for the process. */
    public final Provider<restrictions.RestrictionContext> restrictionContext = dagger.internal.DoubleCheck.provider(
            (Provider<restrictions.RestrictionContext>) () -> new restrictions.RestrictionContext(createRestrictionRepo(), AppComponent.this.calendarApiProvider.get()));

    private pl.solberia.mimetec.data.location.RealmLocationStore createRestrictionRepo() {
        return new pl.solberia.mimetec.data.location.RealmLocationStore(realmProvider.get());
    }

    private app.repository.ProfileRepository createProfileRepository() {
        return new pl.solberia.mimetec.app.di.ProfileDaoFactory(realmProvider, () -> new app.profile.storage.ProfileDataMapper(calendarApiProvider.get())).get();
    }

    /** The location profile and the sent locations, kept in the database: a new repository on each call. */
    public location.LocationSession createLocationSession() {
        return new pl.solberia.mimetec.data.location.LocationRepository(databasePort.get(),
                new pl.solberia.mimetec.data.location.LocationJsonMapper(GsonProvider.createGson(appContextModule)), createProfileRepository());
    }

    /** What a new location runs: the location profile (send, movement specifications, app restrictions) and the MTP mock-location check. */
    public pl.solberia.mimetec.domain.location.HandleNewLocation createHandleNewLocation() {
        location.LocationSession session = createLocationSession();
        restrictions.RestrictionContext restrictionState = restrictionContext.get();
        pl.solberia.mimetec.data.location.RealmLocationStore restrictionRepo = createRestrictionRepo();
        pl.solberia.mimetec.feature.applications.device.api.ApplicationsOutputAdapter applicationsPort = getApplicationsPort();
        pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo appRestrictionRepo = new pl.solberia.mimetec.app.di.AppRestrictionRepoFactory(realmProvider,
                () -> new app.restriction.storage.RestrictionMapper(GsonProvider.createGson(appContextModule)),
                () -> new app.restriction.storage.GsonRestrictionMapper(GsonProvider.createGson(appContextModule)),
                () -> packagematch.PatternMatcherFactory.INSTANCE, () -> createProfileRepository()).get();
        return new pl.solberia.mimetec.domain.location.HandleNewLocation(session,
                new pl.solberia.mimetec.domain.location.profile.LocationProfileDependencies(session, schedulerProvider.get(),
                        new pl.solberia.mimetec.domain.location.LocationUpdateDependencies(session,
                                new pl.solberia.mimetec.domain.location.LocationSyncDependencies(session,
                                        new pl.solberia.mimetec.data.location.LocationRemoteDataSource(httpApiProvider.get())),
                                new pl.solberia.mimetec.domain.location.GetAddressFromLocation(
                                        new app.location2.GeocoderLocationResolver(new android.location.Geocoder(context.get())))),
                        new pl.solberia.mimetec.domain.location.profile.LocationProfileContext(session,
                                new pl.solberia.mimetec.domain.location.DistanceTimeCalculator(new pl.solberia.mimetec.device.location.LocationDistanceCalculator(),
                                        new pl.solberia.mimetec.domain.location.TimeCalculator()),
                                new app.location.spec.LocationFactory()),
                        new restrictions.RestrictionHandlers(
                                new restrictions.SuspendHandlerContext(restrictionState, calendarApiProvider.get(),
                                        new pl.solberia.mimetec.domain.location.restrictions.suspend.Suspend(restrictionState,
                                                new restrictions.RestrictionsConfig(applicationsPort, getMdmPackageName(), appRestrictionRepo, regTypeProvider.get()),
                                                restrictionRepo, applicationsPort)),
                                new restrictions.RestrictionHandler(restrictionState, calendarApiProvider.get(),
                                        new pl.solberia.mimetec.domain.location.restrictions.enable.DefaultEnableRestriction(restrictionState, restrictionRepo, applicationsPort)),
                                restrictionState),
                        new app.location.spec.LocationSpecifications(new app.location.spec.IntervalLocationSpecification(),
                                new app.location.spec.MovingLocationSpecification(
                                        new pl.solberia.mimetec.app.PowerManagementApi((android.os.PowerManager) context.get().getSystemService("power")),
                                        regTypeProvider.get()),
                                new app.location.spec.ForceLocationSpecification(),
                                new app.location.spec.SchedulerLocationSpecification(calendarApiProvider.get()))),
                new pl.solberia.mimetec.domain.location.CheckMtpMockLocation(databasePort.get(),
                        new pl.solberia.mimetec.data.mtp.HttpMtpSender(httpApiProvider.get(), calendarApiProvider.get(), databasePort.get()),
                        reactionDispatcher.get(), notificationApiProvider.get()));
    }

    /** The Google location API with its update and single-location callbacks and the "[LOCATION]" logger: one for the process. */
    public final Provider<pl.solberia.mimetec.device.location.GoogleLocationApi> googleLocationApi = dagger.internal.DoubleCheck.provider(
            (Provider<pl.solberia.mimetec.device.location.GoogleLocationApi>) () -> createGoogleLocationApi());

    private pl.solberia.mimetec.device.location.GoogleLocationApi createGoogleLocationApi() {
        pl.solberia.mimetec.device.location.LocationMapper mapper = new pl.solberia.mimetec.device.location.LocationMapper();
        Provider<app.command3.ConfigCallbacks> logger = () -> new pl.solberia.mimetec.app.module_logger.LocationLogger(
                pl.solberia.mimetec.app.di.ConfigProvider.Companion.provideLocationConfig(configModule, loggerConfig()));
        return app.di.location.GoogleLocationApiFactory.provideGoogleLocationApi(new app.di.location.DownloadTracker(), context.get(), mapper,
                (android.location.LocationManager) context.get().getSystemService("location"), logger.get(),
                (pl.solberia.mimetec.device.location.LocationUpdateCallback) new pl.solberia.mimetec.app.di.SwitchingProviderFactory(locationModule,
                        schedulerProvider, () -> mapper, () -> createHandleNewLocation(), logger, locationEventBus, 1).get(),
                new pl.solberia.mimetec.device.location.LocationResultReceiver(context.get(), mapper, locationEventBus.get()));
    }

    /** The location policies (device owner's and Knox's location state, the stored policy, the registration type): a new manager on each call. */
    public static location.LocationPolicyManager buildLocationController(AppComponent c) {
        app.services.VersionApi versionApi = new pl.solberia.mimetec.app.di.VersionApiFactory(c.knoxSupportModule).get();
        pl.solberia.mimetec.domain.location.state.LocationStateHandler locationState = app.di.location.LocationStateFactory.createLocationState(c.locationModule,
                versionApi, c.googleLocationApi.get(), c.adminApiProvider.get(), c.createProfileRepository(), c.createPolicyRepository(),
                new pl.solberia.mimetec.domain.location.state.DeviceOwnerLocationEnforcingAndroidP(c.deviceOwnerLockTaskManager.get(), c.meltaTraRepoProvider.get()));
        return pl.solberia.mimetec.app.di.LocationPolicyFactory.create(new pl.solberia.mimetec.app.di.SecurityProviderModule(),
                new devicepolicy.location.LocationPolicyController(c.adminApiProvider.get(), locationState),
                new devicepolicy.location.KnoxLocationPolicyController(c.knoxApi.get()), c.createPolicyRepository(), versionApi, c.schedulerProvider.get(),
                c.regTypeProvider.get(), c.createProfileRepository(), c.adminApiProvider.get());
    }

    // The members the notification service's and the splash screen's injectors read.

    /** The interaction-required bus the recheck controller watches as its state store: the process's one. */
    public Provider<app.eventbus2.EventBus> getEventRelayHolderProvider() {
        return accountProvider;
    }

    /** The main screen's event holder the recheck controller signals once the interactions change: the process's one. */
    public Provider<app.eventbus2.EventRelayHolder> getNotificationEventBusProvider() {
        return eventRelayHolder;
    }

    /** The licence activation of a Samsung device: once activated, asks for the interaction while the Knox licence is not enabled; a new one on each get(). */
    public Provider<app.license.LicenseActivation> getManagedSpaceProvider() {
        return (Provider) new pl.solberia.mimetec.app.di.SwitchingWallpaperCommandProvider(new pl.solberia.mimetec.app.di.ModuleMarker(),
                new pl.solberia.mimetec.app.di.KnoxLicenseRepoFactory(jsonMapper), accountProvider, connectionProvider, 1);
    }

    /** The receiver registry's USB receiver: the debugging state to the root check's factors, a new receiver on each get(). */
    public Provider<app.root2.RootStateReceiver> getKeyboardPolicy() {
        return (Provider) new pl.solberia.mimetec.app.di.MultiModuleProvider(knoxSupportModule,
                new pl.solberia.mimetec.app.di.ApnOrRootCheckFactory(rootCheckModule, rootCheckScheduler,
                        () -> new root.detection.AdbChecker(context.get().getContentResolver()), 1), () -> broadcastLogger(), 2);
    }

    /** The receiver registry's root-check receiver: the root, admin-apps and SELinux checks on each check alarm, a new receiver on each get(). */
    public Provider<device.receivers.FilteredReceiver> getWorkerProvider() {
        return new pl.solberia.mimetec.app.di.RootReceiverFactory(() -> createSecurityCheckAlarmController(), () -> broadcastLogger());
    }

    private pl.solberia.mimetec.app.service.SecurityCheckAlarmController createSecurityCheckAlarmController() {
        return new pl.solberia.mimetec.app.service.SecurityCheckAlarmController(schedulerProvider.get(), createRootStatusEvaluator(),
                new pl.solberia.mimetec.domain.administrator.HandleActiveAdminApps(adminApiProvider.get(),
                        new pl.solberia.mimetec.domain.administrator.HandleMtpAdminStatus(databasePort.get(), reactionDispatcher.get(),
                                notificationApiProvider.get(), getMdmPackageName()),
                        new app.administrator.realm.AdminStatusHttpRepository(httpApiProvider.get(), new adminstatus.AdminStatusDataMapper()),
                        new app.administrator.realm.AdminStatusRealmRepository(realmProvider.get(), new adminstatus.AdminStatusMapper()), databasePort.get()),
                new pl.solberia.mimetec.domain.enroll.BusEventAwaiter(domainProvider.get()), regTypeProvider.get(), createRootStatusChecker(),
                new pl.solberia.mimetec.domain.mtp.SelinuxMtpSynchronizer(databasePort.get(), notificationApiProvider.get(),
                        new pl.solberia.mimetec.data.mtp.HttpMtpSender(httpApiProvider.get(), calendarApiProvider.get(), databasePort.get()),
                        reactionDispatcher.get(), new device.security.DeviceSecurityStatus(getDevicePolicyManager(), calendarApiProvider.get(),
                                securityPatchSource(), new pl.solberia.mimetec.app.di.SerialNumberReaderFactory(knoxSupportModule).get())));
    }

    /** The receiver registry's phone-state receiver: a call runs the location profile's call handling, a new receiver on each get(). */
    public Provider<controller.PhoneStateReceiver> getIdProvider() {
        return () -> new controller.PhoneStateReceiver(new controller.PhoneCallController(createLocationUseCase(), schedulerProvider.get()),
                new pl.solberia.mimetec.device.location.LocationUtils(), broadcastLogger());
    }

    /**
     * What a call runs: the location sent for the call and the call handling chosen by registration type (Knox blocks the call,
     * the others reject it with a popup).
     */
    private app.location.LocationUseCase createLocationUseCase() {
        location2.CallModule callModule = new location2.CallModule();
        Provider<app.location.ForceLocation> forceLocation = (Provider) new pl.solberia.mimetec.app.di.WifiApiSelectorFactory(callModule, regTypeProvider,
                (Provider) new location2.CallRejectPopupFactory(callModule,
                        createTelephonyApiProvider(),
                        new pl.solberia.mimetec.app.di.ShowRejectCallPopupProvider(callModule, () -> createDeviceStateModule()),
                        new pl.solberia.mimetec.app.di.PhoneCallsHelperProvider(new factory.FactoryModule()), schedulerProvider),
                (Provider) () -> new app.location.KnoxLocationCallRepository(knoxApi.get()), 1);
        return new app.location.LocationUseCase(googleLocationApi.get(), createLocationSession(), forceLocation.get(),
                new app.location.LocationComponent(googleLocationApi.get(), new pl.solberia.mimetec.device.location.LocationPriorityMapper(),
                        locationEventBus.get(), createHandleNewLocation(), schedulerProvider.get(),
                        new pl.solberia.mimetec.domain.location.GetAddressFromLocation(
                                new app.location2.GeocoderLocationResolver(new android.location.Geocoder(context.get())))));
    }

    /** Whether a user is present (the screen receiver publishes it, the provisioning screen waits on it): one for the process. */
    public final Provider<pl.solberia.mimetec.domain.system.UserPresentEventBus> userPresentEventBus = dagger.internal.DoubleCheck.provider(
            (Provider) new pl.solberia.mimetec.app.di.UserPresentEventBusProvider(1, new LegacyModule()));

    /**
     * The receiver registry's screen receiver: screen off/on and user present to the root check's factors, the event bus, the
     * deactivation and the password change; a new receiver on each get().
     */
    public Provider<device.receivers.FilteredReceiver> getEventRouter2() {
        return (Provider) new app.events3.ScreenEventReceiverFactory(new app.events3.ScreenStateDependenciesFactory(rootCheckScheduler,
                () -> new root.detection.AdbChecker(context.get().getContentResolver()), schedulerProvider, publishEventBusProvider, userPresentEventBus,
                domainSettings, new pl.solberia.mimetec.app.di.DomainServiceFactory(new pl.solberia.mimetec.app.di.ModuleMarker(),
                        () -> createPolicyRepository(), (Provider) adminApiProvider, 1)),
                new pl.solberia.mimetec.app.di.GsonProviderFactory(new pl.solberia.mimetec.app.di.PlaceholderModuleTwo(),
                        () -> pl.solberia.mimetec.app.di.LocationCommandProvider.provideBroadcastConfig(configModule, loggerConfig()), 2), 0);
    }

    /** The receiver registry's connectivity receiver: data-state changes, two seconds quiet, to the connectivity profile; a new receiver on each get(). */
    public Provider<app.connectivity2.ControllerBroadcastLogger> getDependencyProvider() {
        return () -> new app.connectivity2.ControllerBroadcastLogger(
                new app.connectivity2.ConnectivityDebouncer(createConnectivityProfileManager(), schedulerProvider.get()), broadcastLogger());
    }

    /**
     * The connectivity profile: the stored whitelist, and the Knox restrictions of calls, SMS, MMS and cellular data it applies
     * or revokes; a new manager on each call.
     */
    public app.profile2.ConnectivityProfileManager createConnectivityProfileManager() {
        app.knox.KnoxFacade knox = knoxApi.get();
        app.profile2.RuleHelper helper = new app.profile2.RuleHelper(createTelephonyApiProvider().get(), networkInfo());
        app.calls.PhoneCallsHelper phoneCallsHelper = new app.calls.PhoneCallsHelper();
        return new app.profile2.ConnectivityProfileManager(
                new app.connectivity.model.WhitelistRepository(realmProvider.get(), new app.connectivity.model.WhitelistMapper()), networkInfo(),
                createProfileRepository(),
                new app.profile2.RevokeRestrictions(new app.calls.RevokeCallsPair(new app.calls.RevokeKnoxDeps(knox), new app.calls.KnoxApiHolder(knox)),
                        new qualarel.SmsRevocation(new qualarel.RevokeIncomingSms(knox), new qualarel.RevokeOutgoingSms(knox)),
                        new mms.KnoxApiHolder(knox), new app.restriction.connectivity.KnoxHolder(knox)),
                new app.profile2.RestrictionsContext(helper,
                        new app.calls.CallsPolicyPair(new app.calls.ApplyIncomingCalls(knox, helper, phoneCallsHelper),
                                new app.calls.ApplyOutgoingCalls(knox, helper, phoneCallsHelper)),
                        new qualarel.SmsApplication(new qualarel.IncomingSmsRestriction(knox, helper, phoneCallsHelper),
                                new qualarel.OutgoingSmsRestriction(knox, helper, phoneCallsHelper)),
                        new mms.MmsAppliers(new mms.IncomingMmsApplier(knox), new mms.OutgoingMmsApplier(knox)),
                        new app.restriction.connectivity.PolicyKnoxHolder(knox)));
    }

    /** The phone's telephony API (SIM slots, IMEI, telecom and telephony managers): a new provider on each call. */
    private pl.solberia.mimetec.app.di.TelephonyApiProvider createTelephonyApiProvider() {
        return new pl.solberia.mimetec.app.di.TelephonyApiProvider(() -> simApi(), () -> new telephony2.ImeiProvider(telephonyManager()),
                () -> (android.telecom.TelecomManager) context.get().getSystemService("telecom"), this::telephonyManager);
    }

    /** The SIM slots sent over the HTTP API, the last sent kept in the key-value store: a new sender on each call. */
    private app.lorberen.SimSlotsSender createSimSlotsSender() {
        return new app.lorberen.SimSlotsSender(
                new app.session.SimSlotsSender(httpApiProvider.get(), new app.http.sim.SimSlotsMapper(GsonProvider.createGson(appContextModule))),
                new lorberen.SimSlotsPrefsStore(new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider).get(),
                        new app.http.sim.SimSlotsMapper(GsonProvider.createGson(appContextModule))));
    }

    /** The receiver registry's SIM receiver: a SIM change to the SIM handler, a new receiver on each get(). */
    public Provider<sim.SimStateReceiver> getDiagnosticsHelper() {
        return () -> new sim.SimStateReceiver(createSimChangeHandler(), broadcastLogger());
    }

    /**
     * What a SIM change runs: the SIM slots sent, lost mode on a dual-SIM change, the APN profiles (device owner or Knox), the
     * connectivity profile and the SIM PIN policy (Knox).
     */
    private sim.SimChangeHandler createSimChangeHandler() {
        pl.solberia.mimetec.app.di.TelephonyApiProvider telephonyApi = createTelephonyApiProvider();
        app.lorberen.LorbeRenRepository lorbeRenRepo = new lorberen.LorbeRenRepositoryImpl(realmProvider.get(),
                new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider).get(), createPolicyRepository());
        app.services.VersionApi versionApi = new pl.solberia.mimetec.app.di.VersionApiFactory(knoxSupportModule).get();
        Provider<pl.solberia.mimetec.domain.apn.ApnApplyUseCase> apnApply = () -> new pl.solberia.mimetec.domain.apn.ApnApplyUseCase(
                kotlin.LazyKt.lazy(() -> new pl.solberia.mimetec.domain.apn.ApnApplyDependencies(databasePort.get(),
                        new pl.solberia.mimetec.app.di.ApnRepoFactory(new pl.solberia.mimetec.app.di.ApnModule(), regTypeProvider,
                                () -> new apn.ApnOverridePolicy(getDevicePolicyManager(), getAdminComponentName(), apn.ApnSettingMapper.INSTANCE)).get(),
                        new pl.solberia.mimetec.domain.apn.VersionApiHolder(versionApi))),
                kotlin.LazyKt.lazy(() -> new pl.solberia.mimetec.domain.apn.ApnUseCase(databasePort.get(), knoxApi.get())));
        return new sim.SimChangeHandler(new pl.solberia.mimetec.app.di.HandleSendSimSlotsInfoFactory(telephonyApi, () -> createSimSlotsSender()).get(),
                new pl.solberia.mimetec.domain.pelletia.PelleTiaDependencies(new pl.solberia.mimetec.domain.pelletia.DualSimPelleTia(simApi(),
                        createPelleTia(), stringResources.get(), sessionTokenProvider.get()), createPolicyRepository()),
                schedulerProvider.get(), knoxApi.get(),
                new pl.solberia.mimetec.domain.apn.ApnProfileContext(new app.profile.storage.ApnProfileProvider(databasePort.get(), createProfileRepository()),
                        new pl.solberia.mimetec.app.di.ApnProfileApplierFactory(new pl.solberia.mimetec.app.di.EmptyModuleProvider(), regTypeProvider, apnApply).get()),
                kotlin.LazyKt.lazy(() -> createConnectivityProfileManager()),
                kotlin.LazyKt.lazy(() -> new app.lorberen.LorbeRenDependencies(lorbeRenRepo, new app.lorberen.LorbeRenHandler(telephonyApi.get(), lorbeRenRepo,
                        new pl.solberia.mimetec.device.knox.KnoxLorbeRen(knoxApi.get(), new pl.solberia.mimetec.device.knox.LorbeRenResultMapper()),
                        new app.lorberen.LorbeRenStatusSender(new app.http.sim.LorbeRenRemote(httpApiProvider.get()), lorbeRenRepo), calendarApiProvider.get()))));
    }

    /**
     * The receiver registry (the app's runtime receivers; the broadcast API the Wi-Fi controllers register theirs through), as
     * its takers declare it: a delegate factory. One for the process, as it registers and unregisters the same receivers; each
     * receiver is built on the registry's first use of it.
     */
    public final dagger.internal.DelegateFactory<device.receivers.ReceiverRegistry> receiverRegistry = new dagger.internal.DelegateFactory<>();

    {
        dagger.internal.DelegateFactory.setDelegate(receiverRegistry, dagger.internal.DoubleCheck.provider(
                (Provider<device.receivers.ReceiverRegistry>) () -> new device.receivers.ReceiverRegistry(AppComponent.this.context.get(),
                        dagger.internal.DoubleCheck.lazy(getFileFlow()), dagger.internal.DoubleCheck.lazy(getColorFlow()),
                        dagger.internal.DoubleCheck.lazy(getEventRouter2()), dagger.internal.DoubleCheck.lazy(getBatteryMonitor()),
                        dagger.internal.DoubleCheck.lazy(getScreenLockController()), dagger.internal.DoubleCheck.lazy(getRingtonePolicy()),
                        dagger.internal.DoubleCheck.lazy(getClockSyncManager2()), dagger.internal.DoubleCheck.lazy(getWorkerProvider()),
                        dagger.internal.DoubleCheck.lazy(getModuleProvider()), dagger.internal.DoubleCheck.lazy(getClipboardPolicy()),
                        dagger.internal.DoubleCheck.lazy(getAdapterProvider()), dagger.internal.DoubleCheck.lazy(getIdProvider()),
                        dagger.internal.DoubleCheck.lazy(getDependencyProvider()), dagger.internal.DoubleCheck.lazy(getDiagnosticsHelper()),
                        dagger.internal.DoubleCheck.lazy(getTimeoutHandler()), dagger.internal.DoubleCheck.lazy(getKeyboardPolicy()))));
    }

    /** The Wi-Fi API (WifiApiFactory: unguarded for a device or profile owner, the Android 10 guarded one otherwise): a new one on each call. */
    public app.wifi3.WifiRepository createWifiApi() {
        android.net.wifi.WifiManager wifiManager = (android.net.wifi.WifiManager) context.get().getApplicationContext().getSystemService("wifi");
        return new pl.solberia.mimetec.app.di.WifiApiFactory(adminApiProvider,
                () -> new app.wifi.LegacyWifiController(wifiManager, new app.wifi.Phase2Mapper(), receiverRegistry.get(), wifiStateHolder.get(),
                        schedulerProvider.get()),
                () -> new app.wifi.QGuardedWifiController(wifiManager, new app.wifi.Phase2Mapper(), receiverRegistry.get(), wifiStateHolder.get(),
                        schedulerProvider.get())).get();
    }

    /**
     * The device status the data recovery reads (hardware, software, Knox, network, battery, security patch, work-profile support,
     * device id, admin, Wi-Fi, update policy): a new collector on each get().
     */
    public Provider<devicestatus.CollectDeviceStatus> getDevicePolicyHandler() {
        return () -> statusPayload(() -> new device.status.DeviceStatusReader(deviceStatusSource(), networkStatusSource(),
                pl.solberia.mimetec.app.di.KnoxSupportInfoProvider.provideKnoxSupportInfo(knoxStatusModule, knoxApiProvider.get(),
                        dagger.internal.DoubleCheck.lazy(knoxStatusProvider)),
                networkInfo(), new app.callbacks.NoOpCallback(), batteryApi(), securityPatchSource(), new device.enroll.PackageFeatureChecker(getPackageManager()),
                new pl.solberia.mimetec.app.di.DeviceUidFactory(() -> deviceStatusSource(), () -> networkStatusSource(), registrationHolder,
                        new pl.solberia.mimetec.app.di.RandomGeneratorFactory()).get(),
                adminApiProvider.get(), createWifiApi(), calendarApiProvider.get(),
                new pl.solberia.mimetec.app.di.SystemUpdateApiFactory(new pl.solberia.mimetec.app.di.DevicePolicyManagerFactory(context),
                        new pl.solberia.mimetec.app.di.AdminComponentFactory(context), adminApiProvider).get()));
    }

    /** The receiver registry's location-mode receiver: a change, one second quiet, to the location controller; a new receiver on each get(). */
    public Provider<controller.LocationStateReceiver> getClockSyncManager2() {
        return () -> new controller.LocationStateReceiver(dagger.internal.DoubleCheck.lazy(() -> createLocationController()), broadcastLogger());
    }

    /**
     * What a location-mode change runs: the MTP network check, the location state enforced and sent, the accuracy check and the
     * location policies.
     */
    private controller.LocationController createLocationController() {
        app.services.VersionApi versionApi = new pl.solberia.mimetec.app.di.VersionApiFactory(knoxSupportModule).get();
        location.LocationSession session = createLocationSession();
        pl.solberia.mimetec.domain.location.LocationModeRepository locationMode = new pl.solberia.mimetec.data.location.LocationPrefsStore(
                new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider).get());
        pl.solberia.mimetec.domain.location.LocationSender sender = new pl.solberia.mimetec.data.location.LocationRemoteDataSource(httpApiProvider.get());
        return new controller.LocationController(
                new pl.solberia.mimetec.domain.mtp.NetworkVerificationDeps(versionApi, kotlin.LazyKt.lazy(() -> {
                    pl.solberia.mimetec.data.mtp.HttpMtpSender mtpSender = new pl.solberia.mimetec.data.mtp.HttpMtpSender(httpApiProvider.get(),
                            calendarApiProvider.get(), databasePort.get());
                    return new pl.solberia.mimetec.domain.mtp.NetworkCheckDeps(networkInfo(), new pl.solberia.mimetec.domain.mtp.WifiConnectionContext(
                            new pl.solberia.mimetec.domain.mtp.MtpActionsManager(databasePort.get(), createWifiApi(), mtpSender, mtpSender,
                                    reactionDispatcher.get(), notificationApiProvider.get())));
                })),
                app.di.location.LocationStateFactory.createLocationState(locationModule, versionApi, googleLocationApi.get(), adminApiProvider.get(),
                        createProfileRepository(), createPolicyRepository(), new pl.solberia.mimetec.domain.location.state.DeviceOwnerLocationEnforcingAndroidP(
                                deviceOwnerLockTaskManager.get(), meltaTraRepoProvider.get())),
                new pl.solberia.mimetec.domain.location.LocationStateUpdater(sender, session,
                        new pl.solberia.mimetec.domain.location.FetchCurrentLocationState(googleLocationApi.get()), locationMode, calendarApiProvider.get()),
                new pl.solberia.mimetec.device.location.LocationAccuracyCheck(session, createPolicyRepository(), locationMode, versionApi, accountProvider.get(),
                        new pl.solberia.mimetec.device.location.GetLocationHighAccuracyStatus(context.get(), schedulerProvider.get()),
                        new pl.solberia.mimetec.domain.location.LocationContext(sender, session, locationMode)),
                buildLocationController(this));
    }

    // The anti-fraud enrollment's steps, under the names the anti-fraud screen's injector reads them.

    /** The device's activation on the server, with the stored credentials, registration data and settings and the push topics: a new one on each get(). */
    public Provider<pl.solberia.mimetec.domain.registration.activate.ActivateDeviceDependencies> getPasswordResetHelper() {
        return () -> new pl.solberia.mimetec.domain.registration.activate.ActivateDeviceDependencies(
                new pl.solberia.mimetec.data.registration.ActivateRepository(httpApiProvider.get(),
                        new pl.solberia.mimetec.data.registration.RegistrationMappers(createPolicyMapper(), app.session.UnauthorizedReactionParser.INSTANCE)),
                createCredentialsRepository(), registrationHolder.get(),
                new app.settings2.PrefsSettingsRepository(new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider).get(), new app.settings2.HttpReactionMapper()),
                new app.registration.CloudMessagingRepo(cloudMessagingApi.get(), createCredentialsRepository()));
    }

    /** The policy's mappers between its server and domain forms (as the policy repository's). */
    private app.policy.mapping.PolicyMapper2 createPolicyMapper() {
        app.policy.mapping.FunctionalityMapper functionalityMapper = new app.policy.mapping.FunctionalityMapper();
        app.policy.mapping.SecurityPolicyMapper securityMapper = new app.policy.mapping.SecurityPolicyMapper(new app.policy.mapping.AccountMapper(),
                new app.policy.mapping.FactoryResetMapper(), calendarApiProvider.get());
        app.policy.mapping.PasswordPolicyMapper passwordMapper = new app.policy.mapping.PasswordPolicyMapper();
        return new app.policy.mapping.PolicyMapper2(passwordMapper, new app.policy.mapping.RuntimePermissionsMapper(), functionalityMapper, securityMapper,
                new app.policy.mapping.WrapperMapper(), new app.policy.mapping.StatusMapper(),
                new app.policy.mapping.PolicyMapper(functionalityMapper, securityMapper, passwordMapper));
    }

    /** The device status's collection, its sending to the server and the steps once the server has it: a new one on each get(). */
    public Provider<pl.solberia.mimetec.domain.registration.CollectAndSendDeviceStatus> getDeviceInfo2() {
        return () -> new pl.solberia.mimetec.domain.registration.CollectAndSendDeviceStatus(
                kotlin.LazyKt.lazy(() -> getDevicePolicyHandler().get()),
                new pl.solberia.mimetec.data.registration.StatusReportRepository(httpApiProvider.get(),
                        new pl.solberia.mimetec.data.registration.DeviceStatusMapperHolder(new app.status.DeviceStatusMapper(GsonProvider.createGson(appContextModule),
                                new app.http.sim.SimSlotsMapper(GsonProvider.createGson(appContextModule)),
                                pl.solberia.mimetec.data.communication.connection.CellConnectionLabels.INSTANCE,
                                new appinfo.AppInfoMapper(GsonProvider.createGson(appContextModule), regTypeProvider.get())))),
                kotlin.LazyKt.lazy(() -> createDeviceStatusReceived()));
    }

    /** What runs once the server has the first status: the status mark, the KME enrollment, the lock task, the Knox policy and the password status. */
    private pl.solberia.mimetec.domain.status.DeviceStatusReceived createDeviceStatusReceived() {
        app.services.VersionApi versionApi = new pl.solberia.mimetec.app.di.VersionApiFactory(knoxSupportModule).get();
        return new pl.solberia.mimetec.domain.status.DeviceStatusReceived(new app.status.FirstStatusPrefs(createPrefsDao()),
                new kme.KmeService(receiverRegistry.get(), knoxApi.get(), new kme.KmeDependencies(
                        new pl.solberia.mimetec.device.knox.LaunchParamProvider(context.get().getContentResolver()),
                        new app.license2.LicenseGsonStore(GsonProvider.createGson(appContextModule)))),
                commandHolder.get(), getLockTaskController(),
                new app.security.KnoxCymeTra(versionApi, knoxApi.get(), getApplicationsPort(), adminApiProvider.get()),
                new pl.solberia.mimetec.domain.password.status.VerifierHolder((pl.solberia.mimetec.domain.password.status.PasswordStatusVerifier) getPolicyValidatorProvider().get()),
                versionApi, adminApiProvider.get(), registrationHolder.get());
    }

    /** The ELM licence activation of a Samsung device (the anti-fraud chain asks for it on Samsung devices only): a new one on each get(). */
    public Provider<pl.solberia.mimetec.domain.registration.LicenseActivation> getActivateLicenseProvider() {
        return (Provider) new pl.solberia.mimetec.app.di.KnoxRegistrationProvider(activationModule, knoxApi, hardwareKeyBus,
                new pl.solberia.mimetec.app.di.KnoxLicenseRepoFactory(jsonMapper), adminApiProvider, accountProvider, elmLicenseKey);
    }

    /** The ELM licence key that ActivateLicense activates: a build value the tree does not hold, so no delegate is set and the activation fails. */
    public final dagger.internal.DelegateFactory<String> elmLicenseKey = new dagger.internal.DelegateFactory<>();

    /** The policy's save and application during enrollment: a new one on each get(). */
    public Provider<pl.solberia.mimetec.domain.enroll.EnrollDependencies> getApplyPolicyProvider() {
        return () -> new pl.solberia.mimetec.domain.enroll.EnrollDependencies(kotlin.LazyKt.lazy(() -> policyCoordinator.get()), createPolicyRepository(),
                new app.update.VersionCodeStore(new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider).get()), schedulerProvider.get());
    }

    /**
     * The policy's application, step by step, as its takers declare it: a delegate factory, its delegate set once the policy
     * providers (password, applications, functionality, security and their COPE forms) build.
     */
    public final dagger.internal.DelegateFactory<app.policy6.PolicyCoordinator> policyCoordinator = new dagger.internal.DelegateFactory<>();

    /** The enrollment's final steps (the enforce-enrollment task removed, the diagnostics started): a new one on each get(). */
    public Provider<pl.solberia.mimetec.domain.enroll.EnrollFlow> getLicenseChecker2() {
        return () -> new pl.solberia.mimetec.domain.enroll.EnrollFlow(adminApiProvider.get(), createDeviceStateModule(),
                new pl.solberia.mimetec.domain.enroll.EnrollCommandHolder(quarantineRepository()), schedulerProvider.get(), createPolicyRepository(),
                new app.setup.DeviceInfoReporter(registrationHolder.get(), createCredentialsRepository(), regTypeProvider.get(), context.get(),
                        createStartupLogger()),
                new crash.reporting.SentryInitializer(context.get(), createCredentialsRepository(), registrationHolder.get(), regTypeProvider.get(),
                        (String) new pl.solberia.mimetec.app.di.PhoneAndSentryDsnProvider(2, new pl.solberia.mimetec.app.di.EmptyDiModule4()).get(),
                        createStartupLogger(), getMdmPackageName()));
    }

    /** The "app started" logger the diagnostics log their start through (as the startup's). */
    private pl.solberia.mimetec.app.module_logger.StartupLogger createStartupLogger() {
        return new pl.solberia.mimetec.app.module_logger.StartupLogger(pl.solberia.mimetec.app.di.ModuleLoggerConfigFactory.create(configModule, loggerConfig()));
    }

    /** The work account's addition with the enterprise token: a new one on each get(). */
    public Provider<pl.solberia.mimetec.domain.enroll.AddWorkAccount> getLicenseChecker3() {
        return () -> new pl.solberia.mimetec.domain.enroll.AddWorkAccount(adminApiProvider.get(),
                new app.dpc.workaccount.WorkAccountManager(context.get(), getAdminComponentName()),
                new app.afw.token.AfwAccountTokenProvider(httpApiProvider.get(), new afwtoken.AfwAccountTokenMapper()),
                quarantineRepository(), taskQueueProvider.get(), schedulerProvider.get(),
                new pl.solberia.mimetec.app.module_logger.EnrollLogger(pl.solberia.mimetec.app.di.EnrollLoggerConfigFactory.create(loggerModule, loggerConfig())),
                new app.connectivity3.ConnectivityChecker(schedulerProvider.get()));
    }

    /** The applications port, held by the anti-fraud enrollment beside its steps. */
    public Provider<app.management.ApplicationManager> getInstallerManager() {
        return this::getApplicationsPort;
    }

    // The app-start dependencies (Solberia's repository) and the start-up tasks behind them, each argument from the
    // factory that builds its type.

    /** The app-start dependencies that Solberia's start reads (its repository): a new holder on each get(), as AppGraphProvider builds it. */
    public final Provider<app.startup2.AppStartDependencies> repository = () -> (app.startup2.AppStartDependencies) createAppGraphProvider().get();

    /** The location requests of the start-up (the Google location API with the priority mapper), as AppGraphProvider declares it: a delegate factory. */
    public final dagger.internal.DelegateFactory<pl.solberia.mimetec.domain.location.profile.LocationProfileServices> locationProfileServices =
            new dagger.internal.DelegateFactory<>();

    {
        dagger.internal.DelegateFactory.setDelegate(locationProfileServices, (Provider<pl.solberia.mimetec.domain.location.profile.LocationProfileServices>) () ->
                new pl.solberia.mimetec.domain.location.profile.LocationProfileServices(googleLocationApi.get(), new pl.solberia.mimetec.device.location.LocationPriorityMapper()));
    }

    /** The start-up logger ("startup" config), as the files' auto-download logs: a new one on each get(). */
    private pl.solberia.mimetec.app.di.KeyguardFactory startupLoggerProvider() {
        return new pl.solberia.mimetec.app.di.KeyguardFactory(loggerModule,
                (Provider<app.config.LoggerConfig>) () -> pl.solberia.mimetec.app.di.ModuleLoggerConfigFactory.create(configModule, loggerConfig()), 2);
    }

    /** The stored credentials, behind the factory that the registration handler provider takes. */
    private pl.solberia.mimetec.app.di.CredentialsRepositoryFactory credentialsRepositoryFactory() {
        return new pl.solberia.mimetec.app.di.CredentialsRepositoryFactory(noOpModule, databasePort, new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider));
    }

    /** The work scheduler (auto-connect, kiosk enabling, sync and inactivity work) over the process's sync-event tracker. */
    private pl.solberia.mimetec.app.di.ConnectivityWorkFactory workSchedulerProvider() {
        return new pl.solberia.mimetec.app.di.ConnectivityWorkFactory(knoxSupportModule, () -> new app.work.autoconnect.AutoConnectWorkManager(context.get()),
                () -> new app.work.kiosk.KioskEnableWorkManager(context.get()), () -> new app.work.synchronize.SyncWorkManager(context.get()),
                () -> new app.work.inactive.InactivityWorkManager(context.get()), syncEventTracker);
    }

    /** Which sync work the device still has to run: one tracker for the process, as the scheduler and the Play Integrity listener share it. */
    public final Provider<app.repository.SyncEventHandler> syncEventTracker = dagger.internal.DoubleCheck.provider(
            (Provider<app.repository.SyncEventHandler>) app.sync4.SyncEventTracker::new);

    /** The telephony controller that both telephony listeners write through (connection store, cell labels, call states, phone-call bus): one for the process. */
    public final Provider<pl.solberia.mimetec.app.listener.ConnectionController> connectionController = dagger.internal.DoubleCheck.provider(
            (Provider<pl.solberia.mimetec.app.listener.ConnectionController>) () -> createConnectionController());

    private pl.solberia.mimetec.app.listener.ConnectionController createConnectionController() {
        return (pl.solberia.mimetec.app.listener.ConnectionController) new pl.solberia.mimetec.app.di.MigrationAndListenerFactory(connectionRepository,
                new pl.solberia.mimetec.app.di.CellConnectionLabelsFactory(), (Provider<app.telephony.PhoneCallStates>) app.telephony.PhoneCallStates::new,
                keyguardListener).get();
    }

    private app.startup2.AppGraphProvider createAppGraphProvider() {
        Provider<pl.solberia.mimetec.domain.inactivity.InactivityWork> inactivityWork = (Provider) new pl.solberia.mimetec.app.di.SimInfoAndInactivityProvider(
                (Provider<pelletia.PelleTiaInactivityPrefs>) () -> new pelletia.PelleTiaInactivityPrefs((app.repository.KeyValueStore) new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider).get()),
                this::createPolicyRepository, workSchedulerProvider(), 3);
        return new app.startup2.AppGraphProvider(new pl.solberia.mimetec.app.di.NotificationListenerFactory(context), this::createLocationSession,
                locationProfileServices, createServicesProvider(), regTypeProvider, communicationServiceProvider(),
                new pl.solberia.mimetec.domain.inactivity.InactivityEventProcessorFactory(inactivityWork, miscellaneousLogger, connectionRelayHolder, publishEventBus,
                        databasePort),
                () -> new pl.solberia.mimetec.domain.RegistrationDependencies(registrationStateChecker.get(), domainProvider.get()),
                knoxCymeTraProvider(),
                new pl.solberia.mimetec.app.di.RegistrationProvider(broadcastApi, getDevicePolicyProvider(), schedulerProvider, knoxApi, startupLoggerProvider()),
                new pl.solberia.mimetec.app.di.CertificateChangeFactory(new pl.solberia.mimetec.app.di.TelephonyListenerProvider(knoxSupportModule, connectionController,
                        this::telephonyManager), startupLoggerProvider()),
                new app.di.providers.KioskDeleteProvider(mtpCoordinatorProvider(), permissionObserversProvider(), networkChangeObserverProvider(), startupLoggerProvider()),
                new pl.solberia.mimetec.app.di.CertificateJobFactory(quarantineJobSchedulerProvider(), (Provider) getDevicePolicyProvider(), schedulerProvider),
                deactivateByRegistration,
                new pl.solberia.mimetec.app.di.ManagerFactory(new pl.solberia.mimetec.app.di.ManagerModule(), context, schedulerProvider, (Provider) () -> getPackageManager(),
                        publishEventBusProvider, new pl.solberia.mimetec.app.di.PelleTiaControllerFactory(pl.solberia.mimetec.app.di.RegistrationTypeChecks.INSTANCE, context,
                                new pl.solberia.mimetec.app.di.SystemServiceProvider2(new pl.solberia.mimetec.app.di.SystemServiceModule(), context, 0), calendarApiProvider,
                                schedulerProvider),
                        (Provider) () -> activityManager(), (Provider) () -> createApplicationsOutputAdapter(), adminApiProvider, 0),
                new pl.solberia.mimetec.app.di.MultiProviderFactory2(cloudMessagingApi, credentialsRepositoryFactory()),
                new pl.solberia.mimetec.app.di.AppUpdatePolicyFactory(knoxSupportModule, domainProvider, policyUpdateProvider(),
                        (Provider) new pl.solberia.mimetec.app.di.PrefsLocalDaoProvider(new pl.solberia.mimetec.app.di.EmptyAppModule2(),
                                new pl.solberia.mimetec.app.di.SwitchingContextFactory(realmStoreModule, realmProvider, 3)),
                        this::appVersionCode),
                new pl.solberia.mimetec.app.di.ServiceProviderFactory3(remoteConfig, notificationApiProvider, dataRecoveryRepositoryProvider(), 1),
                registerSyncListenerProvider(),
                new pl.solberia.mimetec.domain.sync.RegisterPlayIntegrityListener_Factory(this::createPlayIntegrityUseCase, (Provider) workSchedulerProvider(), schedulerProvider,
                        syncEventTracker, (Provider) startupLoggerProvider()),
                new pl.solberia.mimetec.app.di.MiscServiceProvider2(new pl.solberia.mimetec.app.di.PlaceholderModuleTwo(), (Provider<app.config.LoggerConfig>) () ->
                        pl.solberia.mimetec.app.di.LocationProvidersFactory.provideMiscellaneousConfig(configModule, loggerConfig()), 1),
                (Provider) getFileProvider(),
                new app.setup.RegistrationHandlerProvider(registrationHolder, credentialsRepositoryFactory(), regTypeProvider, context, startupLoggerProvider()),
                getDevicePolicyProvider(), migrationDepsProvider(),
                new pl.solberia.mimetec.app.di.DataRecoveryFactory(remoteConfig, collectDeviceStatus, notificationApiProvider, dataRecoveryRepositoryProvider(),
                        statusReceivedProvider(), okHttpListener, credentialsRepositoryFactory()),
                startupLoggerProvider(), transferListenerProvider(),
                () -> new app.enrollment.EnrollmentUseCase(createDatabaseApi(), okHttpListener.get(), createCredentialsRepository(),
                        new pl.solberia.mimetec.app.di.DatabaseSettingsRepoFactory(context).get()),
                () -> new app.enrollment.CredentialsUseCase(createDatabaseApi(), okHttpListener.get(), createCredentialsRepository()),
                okHttpListener);
    }

    /** The app's own version code, read from the package manager (RunTasksAfterUpdate records it once the update tasks ran). */
    private Integer appVersionCode() {
        try {
            return getPackageManager().getPackageInfo(packageName(), 0).versionCode;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The quarantine jobs' scheduler (the status-send and resend job services): a new one on each get(). */
    private Provider<app.quarantine.JobSchedulerPort> quarantineJobSchedulerProvider() {
        return (Provider) new pl.solberia.mimetec.app.di.RegistrationAndQuarantineProvider(quarantineServicesModule,
                (Provider<android.app.job.JobScheduler>) () -> (android.app.job.JobScheduler) context.get().getSystemService("jobscheduler"),
                new pl.solberia.mimetec.app.di.ServiceComponentFactory(quarantineServicesModule, context, 0),
                new pl.solberia.mimetec.app.di.MultiProviderFactory3(quarantineServicesModule, (Provider) context, 2), 1);
    }

    /** The data-recovery repository (the recovery calls over the HTTP API, the stored policy, its bus and the status relay), as the splash screen builds it. */
    private Provider<pl.solberia.mimetec.domain.datarecovery.DataRecoveryRepository> dataRecoveryRepositoryProvider() {
        return () -> pl.solberia.mimetec.app.di.DataRecoveryAndKioskProvider.createDataRecovery(remoteConfig,
                new app.datarecovery.DataRecoveryRepositoryImpl(httpApiProvider.get(), new pl.solberia.mimetec.data.registration.DeviceStatusMapperHolder(
                        pl.solberia.mimetec.app.di.ConnectionInfoFactory.provideConnectionInfo(cacheStore, GsonProvider.createGson(adminReceiverComponent),
                                new app.http.sim.SimSlotsMapper(GsonProvider.createGson(adminReceiverComponent)),
                                pl.solberia.mimetec.data.communication.connection.CellConnectionLabels.INSTANCE,
                                new appinfo.AppInfoMapper(GsonProvider.createGson(adminReceiverComponent), domainServiceHolder.get()))),
                        calendarApiProvider.get()),
                eventBusRef.get(), dataRecoveryProvider.get(), okHttpListener.get());
    }

    /** The Play Integrity check (nonce, token, verification errors over the Room store and the HTTP API, its bus): a new one on each call. */
    public pl.solberia.mimetec.feature.playintegrity.domain.PlayIntegrityUseCase createPlayIntegrityUseCase() {
        app.reactive.PortHolder playIntegrityPort = new app.reactive.PortHolder(new app.data.dao.DaoHolder(
                new pl.solberia.mimetec.core.database.room.data.dal.RoomPlayIntegrityDao(roomDatabaseManager.get()),
                new app.integrity.PlayIntegrityRepository(httpApiProvider.get(), GsonProvider.createGson(appContextModule))));
        return pl.solberia.mimetec.app.di.LockTaskAndPlayIntegrityProvider.createPlayIntegrityUseCase(playIntegrityModule,
                new pl.solberia.mimetec.feature.playintegrity.domain.NonceEncoder(),
                new pl.solberia.mimetec.feature.playintegrity.domain.CreatePlayIntegrityToken(new security.nonce.NonceSpecification(),
                        new pl.solberia.mimetec.feature.playintegrity.device.api.PlayIntegrityApi(context.get())),
                new pl.solberia.mimetec.feature.playintegrity.domain.VerificationErrorHandler(playIntegrityPort, playIntegrityEventBus.get(), miscellaneousLogger.get()),
                playIntegrityPort, playIntegrityEventBus.get());
    }

    /** The crash reporter's set-up (user, host and registration-type tags; the DSN from the module that holds it): a new one on each get(). */
    private Provider<app.transfer.TransferListener> transferListenerProvider() {
        return () -> new crash.reporting.SentryInitializer(context.get(), createCredentialsRepository(), registrationHolder.get(), regTypeProvider.get(),
                (String) new pl.solberia.mimetec.app.di.PhoneAndSentryDsnProvider(2, new pl.solberia.mimetec.app.di.EmptyDiModule4()).get(),
                (app.command3.LogCallbacks) startupLoggerProvider().get(), packageName());
    }

    /** The managed applications' output adapter behind the factory that the Knox background-activity check takes: the same parts as createApplicationsOutputAdapter(). */
    private app.applications.di.ApplicationsOutputAdapterProvider applicationsOutputAdapterProvider() {
        return new app.applications.di.ApplicationsOutputAdapterProvider(new app.applications.di.InstalledAppsModule(), (Provider) applicationsPort,
                new pl.solberia.mimetec.app.di.MiscServiceProvider2(new packageinfo.PackageNameModule(), context, 3), applicationsRepository,
                (Provider) () -> createPackageNamesProvider(),
                (Provider) new app.applications.di.UninstallApplicationProvider(new app.applications.di.InstalledAppsModule(), applicationsPort, applicationsRepository,
                        applicationsLogger),
                (Provider) new pl.solberia.mimetec.app.di.DeviceOwnerApkProvider(new pl.solberia.mimetec.app.di.AppModule(), regTypeProvider,
                        new pl.solberia.mimetec.app.di.DeviceOwnerApkInstallationProvider(new pl.solberia.mimetec.app.di.AppModule(),
                                new pl.solberia.mimetec.app.di.PackageManagerProvider(context), apkInstallEventBus, context, schedulerProvider), 0),
                (Provider) downloadEventBus,
                (Provider) new pl.solberia.mimetec.app.di.EnrollEventProvider(passwordModule, applicationsRepository, 1),
                (Provider) new pl.solberia.mimetec.app.di.ApiMapperProvider(passwordModule, applicationsRepository, 2),
                (Provider) new pl.solberia.mimetec.app.di.ServiceProviderFactory8(new pl.solberia.mimetec.app.di.AppModule(),
                        new pl.solberia.mimetec.app.di.PackageManagerProvider(context), 0));
    }

    /** The start-up tasks (AppStartTasks), each built when first used. */
    private app.startup2.ServicesProvider createServicesProvider() {
        return new app.startup2.ServicesProvider(
                (Provider) new pl.solberia.mimetec.app.di.NotificationOrKioskFactory(kioskModule, (Provider) () -> createKioskRepository(), taskQueueProvider,
                        publishEventBus, regTypeProvider, adminApiProvider, (Provider) () -> createDeviceOwnerKioskManager(), knoxApi, 1),
                (Provider) new pl.solberia.mimetec.app.di.ApnAndPermissionFactory(permissionRequester, new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider),
                        (Provider<pl.solberia.mimetec.mvp.permission.PermissionRequestFactory>) () -> new pl.solberia.mimetec.mvp.permission.PermissionRequestFactory(
                                httpApiProvider.get(), permissionRequester.get())),
                () -> new license.VerifyBackwardLicense(new pl.solberia.mimetec.app.di.KnoxLicenseRepoFactory(jsonMapper).get(),
                        new app.license3.LicenseRepository(httpApiProvider.get()), knoxApi.get()),
                (Provider) new pl.solberia.mimetec.app.di.MiscServiceFactory(new Object(), (Provider) (Provider<app.wifi3.LocalEventDao>) this::quarantineRepository,
                        (Provider) taskQueueProvider, 2),
                (Provider) new pl.solberia.mimetec.app.di.SendAllUnsentResultsFactory((Provider) eventHolder),
                mtpSecurityChecksProvider(), pelleTiaStartupProvider(), geofencingStartupProvider(), messengerListenerProvider(), messengerStartupProvider(),
                passwordFlowProvider(),
                (Provider) new pl.solberia.mimetec.app.di.LockTaskHandlerProvider(new Object(), regTypeProvider, deviceOwnerLockTaskManager, 0),
                dataUsageControllerProvider(), permissionSyncProvider(), locationStateCheckerProvider(),
                (Provider) new pl.solberia.mimetec.app.di.SecurityInteractionProvider(new Object(),
                        new pl.solberia.mimetec.app.di.SecurityApiFactory(new pl.solberia.mimetec.app.di.DevicePolicyManagerFactory(context), calendarApiProvider,
                                this::securityPatchSource, new pl.solberia.mimetec.app.di.SerialNumberReaderFactory(knoxSupportModule)),
                        this::createPolicyRepository, accountProvider, 0));
    }

    /** The receiver registry as the broadcast API (the registration of the app's receivers at start), as RegistrationProvider declares it: a delegate factory. */
    public final dagger.internal.DelegateFactory<app.devicecontrol.BroadcastApi> broadcastApi = new dagger.internal.DelegateFactory<>();

    /** Which actions each MTP reaction type runs: one registry for the process. */
    public final Provider<pl.solberia.mimetec.domain.mtp.ReactionHandler> mtpReactionRepo = dagger.internal.DoubleCheck.provider(
            (Provider) new pl.solberia.mimetec.app.di.MtpProvider4(1, new pl.solberia.mimetec.app.di.AppDiModule3()));

    /** The Wi-Fi API: the plain controller for a device or profile owner, the one guarded from Android 10 otherwise. */
    public pl.solberia.mimetec.app.di.WifiApiFactory wifiApiProvider() {
        pl.solberia.mimetec.app.di.ProviderStub stub = new pl.solberia.mimetec.app.di.ProviderStub();
        pl.solberia.mimetec.app.di.WifiManagerFactory wifiManager = new pl.solberia.mimetec.app.di.WifiManagerFactory(context);
        Provider<app.wifi.Phase2Mapper> phase2Mapper = new pl.solberia.mimetec.app.di.Phase2MapperProvider(stub);
        return new pl.solberia.mimetec.app.di.WifiApiFactory(adminApiProvider,
                (Provider) new pl.solberia.mimetec.app.di.WifiConfigurationProvider(stub, wifiManager, phase2Mapper, broadcastApi, wifiStateHolder, schedulerProvider),
                (Provider) new pl.solberia.mimetec.app.di.SwitchingProviderFactory(stub, wifiManager, phase2Mapper, broadcastApi, wifiStateHolder, schedulerProvider, 0));
    }

    {
        dagger.internal.DelegateFactory.setDelegate(reactionDispatcher, (Provider<app.fenbenia.ReactionDispatcher>) () -> createReactionDispatcher());
    }

    /** The MTP reactions' dispatcher: wipe, deactivation, lost mode, Wi-Fi off and Bluetooth off, each built when first run. */
    private app.fenbenia.ReactionDispatcher createReactionDispatcher() {
        return (app.fenbenia.ReactionDispatcher) new pl.solberia.mimetec.app.di.LazyPelleTiaFactory(mtpModule,
                (Provider) new pl.solberia.mimetec.app.di.ContactsGsonFactory(new pl.solberia.mimetec.app.di.DeactivateModule(), createDeactivateSenderProvider(),
                        wipeByRegistration, 2),
                (Provider) new pl.solberia.mimetec.app.di.KioskProvider2(new pl.solberia.mimetec.app.di.AppDiModule3(), deactivateByRegistration, 1),
                (Provider) new pl.solberia.mimetec.app.di.EventPelleTiaProvider(new pl.solberia.mimetec.app.di.AppDiModule3(),
                        (Provider<pl.solberia.mimetec.domain.pelletia.PelleTia>) this::getPelleTia, 1),
                (Provider) new pl.solberia.mimetec.app.di.MultiUseCaseProvider(wifiModule, wifiApiProvider(), mtpReactionRepo, 1),
                (Provider) new pl.solberia.mimetec.app.di.ManagedConfigSwitch(bluetoothModule,
                        new pl.solberia.mimetec.app.di.ApiProviderFactory(knoxSupportModule, context, 0), 2),
                (pl.solberia.mimetec.app.di.NotificationApiFactory) notificationApiProvider, domainSettings).get();
    }

    /** The MTP status sends over the HTTP API: a new sender on each get(). */
    private Provider<pl.solberia.mimetec.domain.mtp.MtpSender> mtpSenderProvider() {
        return new pl.solberia.mimetec.app.di.MtpSenderProvider(httpApiProvider, calendarApiProvider, databasePort);
    }

    /**
     * The MTP checks' observers over the database port (USB debugging, development mode and the Wi-Fi network; for a BYOD
     * work profile the Wi-Fi network alone): a new coordinator on each get().
     */
    private Provider<pl.solberia.mimetec.domain.mtp.MtpCoordinator> mtpCoordinatorProvider() {
        Provider<pl.solberia.mimetec.domain.mtp.MtpContext> bssidChange = () -> new pl.solberia.mimetec.domain.mtp.MtpContext(databasePort.get(),
                mtpSenderProvider().get(), reactionDispatcher.get(), notificationApiProvider.get());
        Provider<pl.solberia.mimetec.domain.mtp.MtpExecutionDeps> networkChange = () -> new pl.solberia.mimetec.domain.mtp.MtpExecutionDeps(databasePort.get(),
                mtpSenderProvider().get(), calendarApiProvider.get(), reactionDispatcher.get(), notificationApiProvider.get());
        return new pl.solberia.mimetec.app.di.MtpProvider2(new pl.solberia.mimetec.app.di.AppDiModule3(), databasePort,
                (Provider) new pl.solberia.mimetec.app.di.ContentObserverSelector(new pl.solberia.mimetec.app.di.AppDiModule3(),
                        new pl.solberia.mimetec.app.di.AdbObserverFactory(mtpModule, new pl.solberia.mimetec.app.di.ContentResolverFactory(context),
                                () -> new pl.solberia.mimetec.domain.mtp.MtpStatusManager(databasePort.get(), mtpSenderProvider().get(), reactionDispatcher.get(),
                                        notificationApiProvider.get()), schedulerProvider, regTypeProvider),
                        new pl.solberia.mimetec.app.di.DevelopmentModeObserverFactory(new pl.solberia.mimetec.app.di.AppDiModule3(),
                                new pl.solberia.mimetec.app.di.ContentResolverLoggerFactory(mtpModule, context, 2),
                                () -> new pl.solberia.mimetec.domain.mtp.MtpActions2(databasePort.get(), mtpSenderProvider().get(), reactionDispatcher.get(),
                                        notificationApiProvider.get()), schedulerProvider, regTypeProvider),
                        (Provider) new pl.solberia.mimetec.app.di.ContentObserverProvider(mtpModule, new pl.solberia.mimetec.app.di.ConnectivityManagerProvider(context),
                                new pl.solberia.mimetec.app.di.WifiManagerFactory(context), bssidChange, networkChange, schedulerProvider, context,
                                new pl.solberia.mimetec.app.di.BroadcastLoggerProvider((Provider<app.config.LoggerConfig>) () ->
                                        pl.solberia.mimetec.app.di.LocationCommandProvider.provideBroadcastConfig(configModule, loggerConfig()))),
                        regTypeProvider, context));
    }

    /**
     * The start-up observers of the app's special permissions (usage access for the data usage, Wi-Fi control from Android 9),
     * each reporting a change over the HTTP API: a new holder on each get().
     */
    private pl.solberia.mimetec.app.di.DataUsageControlProvider permissionObserversProvider() {
        pl.solberia.mimetec.app.di.PermissionRepoFactory permissionRepo = new pl.solberia.mimetec.app.di.PermissionRepoFactory(
                new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider));
        pl.solberia.mimetec.app.di.PermissionSenderFactory sender = new pl.solberia.mimetec.app.di.PermissionSenderFactory(httpApiProvider);
        Provider<Object> mdmPackageName = () -> getMdmPackageName();
        Provider<Object> appOps = () -> context.get().getSystemService("appops");
        Provider<Object> checker = () -> new app.permissions2.AppOpsChecker(getMdmPackageName(), (android.app.AppOpsManager) appOps.get());
        Provider<Object> dataUsageHandler = () -> new app.permission4.DataUsagePermissionHandler(accountProvider.get(), permissionRepo.get(), sender.get(),
                (app.permission4.PermissionChecker) checker.get(), (app.settings.RegistrationSettings) new pl.solberia.mimetec.app.di.PrefsRepositoryFactory(
                        settingsRepositoryModule, new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider), () -> new app.settings2.HttpReactionMapper()).get());
        Provider<Object> wifiControlHandler = (Provider) new pl.solberia.mimetec.app.di.PermissionHandlerFactory(new androidx.compose.foundation.text.PermissionGrantModule(),
                accountProvider, permissionRepo, sender, () -> new pl.solberia.mimetec.domain.mtp.MtpReactionDeps(databasePort.get(), mtpReactionRepo.get(),
                        wifiApiProvider().get()));
        return new pl.solberia.mimetec.app.di.DataUsageControlProvider(permissionRequestModule,
                (Provider) new pl.solberia.mimetec.app.di.SwitchingProviderFcmApi(permissionRequestModule, mdmPackageName, appOps, dataUsageHandler, 2),
                (Provider) new pl.solberia.mimetec.app.di.PermissionProviderFactory(permissionRequestModule, mdmPackageName, appOps, wifiControlHandler, checker, 1),
                (Provider) getDevicePolicyProvider(), schedulerProvider, new pl.solberia.mimetec.app.di.VersionApiFactory(knoxSupportModule));
    }

    /** Applies the stored runtime permissions to the app itself (the stored permissions in Realm, the permission API): a new one on each get(). */
    private Provider<app.permission4.PermissionSyncContext> permissionSyncProvider() {
        pl.solberia.mimetec.app.di.MdmPackageNameProvider mdmPackageName = new pl.solberia.mimetec.app.di.MdmPackageNameProvider(context);
        return (Provider) new pl.solberia.mimetec.app.di.CloudPermissionWifiProvider(permissionRequestModule, new pl.solberia.mimetec.app.di.VersionApiFactory(knoxSupportModule),
                new pl.solberia.mimetec.app.di.SwitchingProvider2(permissionRequestModule, realmProvider, new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider),
                        (Provider<app.permission3.PermissionMapper>) app.permission3.PermissionMapper::new, 0),
                new pl.solberia.mimetec.app.di.PermissionApiFactory(permissionRequestModule, new pl.solberia.mimetec.app.di.PermissionApiProvider(context, mdmPackageName,
                        adminApiProvider, (Provider) new pl.solberia.mimetec.app.di.PolicyManagerFactory2(permissionRequestModule, context,
                                new pl.solberia.mimetec.app.di.DevicePolicyManagerFactory(context), new pl.solberia.mimetec.app.di.AdminComponentFactory(context),
                                mdmPackageName, adminApiProvider)), mdmPackageName, adminApiProvider),
                mdmPackageName, 1);
    }

    /** Reports the background-activity permission (the view API's check, sent over the HTTP API once the device is activated): a new one on each get(). */
    private pl.solberia.mimetec.app.di.ActivationViewProvider dataUsageControllerProvider() {
        return new pl.solberia.mimetec.app.di.ActivationViewProvider(permissionRequestModule, credentialsControllerFactory(),
                new pl.solberia.mimetec.app.di.PermissionSenderFactory(httpApiProvider),
                new pl.solberia.mimetec.app.di.PermissionRepoFactory(new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider)),
                new pl.solberia.mimetec.app.di.ObserveActivatedFactory(domainProvider));
    }

    /** The binder to the companion apps' messengers (its package-added receiver and the open connections): one for the process. */
    public final Provider<pl.solberia.messenger.os.PackageInstallHandler> messengerBinder = dagger.internal.DoubleCheck.provider(
            (Provider<pl.solberia.messenger.os.PackageInstallHandler>) () -> createMessengerBinder());

    private pl.solberia.messenger.os.PackageInstallHandler createMessengerBinder() {
        return (pl.solberia.messenger.os.PackageInstallHandler) new pl.solberia.mimetec.app.di.DeviceOwnerApkProvider(new pl.solberia.mimetec.app.di.AppModule(), context,
                (Provider<pl.solberia.messenger.logger.MessengerLogListener>) () -> new pl.solberia.messenger.logger.SolberiaMessengerLogger(
                        (app.config.LoggerConfig) new pl.solberia.mimetec.app.di.MultiProviderFactory2(configModule,
                                (Provider<app.config.LoggerConfig>) () -> loggerConfig(), 1).get()), 2).get();
    }

    /** The companion apps' messenger on start (the stored profiles, the messenger binder, the managed applications): a new holder on each get(). */
    private app.providers.ProfileApiProvider messengerStartupProvider() {
        return new app.providers.ProfileApiProvider(messengerModule, new pl.solberia.mimetec.app.di.LocationProvider(profileRepositoryModule, realmProvider,
                (Provider<app.profile.storage.ProfileDataMapper>) () -> new app.profile.storage.ProfileDataMapper(calendarApiProvider.get()), 1),
                new pl.solberia.mimetec.app.di.ProvidersFactory(messengerModule, messengerBinder, 2), applicationsOutputAdapterProvider());
    }

    /**
     * The device status snapshot (hardware, software, Knox support, network, battery, security patch, Android for Work
     * support, device id, Wi-Fi, system-update policy), read anew on each call: a new collector on each get().
     */
    public final Provider<devicestatus.CollectDeviceStatus> collectDeviceStatus = () -> createCollectDeviceStatus();

    /** Knox support as the device status reads it: the Knox device info where Knox is activated, else the null snapshot. */
    private app.restriction.settings.ProviderSnapshot knoxSupportSnapshot() {
        return pl.solberia.mimetec.app.di.KnoxSupportInfoProvider.provideKnoxSupportInfo(knoxStatusModule, knoxApiProvider.get(),
                dagger.internal.DoubleCheck.lazy(knoxStatusProvider));
    }

    private devicestatus.CollectDeviceStatus createCollectDeviceStatus() {
        Provider<pl.solberia.mimetec.domain.status.DeviceInfoSource> hardwareApi = this::deviceStatusSource;
        Provider<pl.solberia.mimetec.domain.status.SoftwareInfoApi> softwareApi = this::networkStatusSource;
        return statusPayload(new pl.solberia.mimetec.app.di.DeviceStatusApiFactory(cacheStore, hardwareApi, softwareApi,
                (Provider) this::knoxSupportSnapshot, networkApiFactory(), (Provider<app.devicecontrol.ApkInfoApi>) app.callbacks.NoOpCallback::new,
                (Provider<app.enroll.EnrollDataSource>) this::batteryApi, this::securityPatchSource,
                (Provider) new pl.solberia.mimetec.app.di.ManagedConfigSwitch(packageModule, (Provider) () -> getPackageManager(), 0),
                new pl.solberia.mimetec.app.di.DeviceUidFactory(hardwareApi, softwareApi, registrationHolder, new pl.solberia.mimetec.app.di.RandomGeneratorFactory()),
                adminApiProvider, wifiApiProvider(), calendarApiProvider,
                new pl.solberia.mimetec.app.di.SystemUpdateApiFactory(new pl.solberia.mimetec.app.di.DevicePolicyManagerFactory(context),
                        new pl.solberia.mimetec.app.di.AdminComponentFactory(context), adminApiProvider)));
    }

    /**
     * The collector of the status that [reader] reads, with the installed applications in the list of the registration type
     * (apps, else app_device) as it stands when the collector is made: RegistrationAndKnoxProvider kind 0.
     */
    private devicestatus.CollectDeviceStatus statusPayload(Provider<? extends pl.solberia.mimetec.domain.status.StatusSource> reader) {
        return new devicestatus.CollectDeviceStatus((pl.solberia.mimetec.domain.status.StatusSource)
                new pl.solberia.mimetec.app.di.RegistrationAndKnoxProvider(null, regTypeProvider, reader, this::createApplicationsOutputAdapter, 0).get());
    }

    /** The Knox background-activity allowance (version, Knox facade, managed applications, admin API): a new one on each get(). */
    private ApiDependencyProvider knoxCymeTraProvider() {
        return new ApiDependencyProvider(appContextModule, new pl.solberia.mimetec.app.di.VersionApiFactory(knoxSupportModule), knoxApi,
                applicationsOutputAdapterProvider(), adminApiProvider);
    }

    /**
     * What the first status received from the server runs (the first-status flag, the KME enrolment, the loading message, the
     * lock task, the Knox background activity, the password status): a new one on each get().
     */
    private Provider<pl.solberia.mimetec.domain.status.DeviceStatusReceived> statusReceivedProvider() {
        return () -> pl.solberia.mimetec.app.di.StatusProvider.Companion.provideStatus(cacheStore, new app.status.FirstStatusPrefs(createPrefsDao()),
                new knoxmodules.SendKmeEnrolledProvider(broadcastApi, knoxApi, keyStoreProvider).get(), commandHolder.get(), createLockTaskController(),
                (app.security.KnoxCymeTra) knoxCymeTraProvider().get(),
                new pl.solberia.mimetec.domain.password.status.VerifierHolder(
                        (pl.solberia.mimetec.domain.password.status.PasswordStatusVerifier) getPolicyValidatorProvider().get()),
                new pl.solberia.mimetec.app.di.VersionApiFactory(knoxSupportModule).get(), adminApiProvider.get(), registrationHolder.get());
    }

    /** The password checks on start (password status, reset token, expiry), run once the device is activated: a new holder on each get(). */
    private Provider<pl.solberia.mimetec.domain.password.PasswordFlow> passwordFlowProvider() {
        return (Provider) new pl.solberia.mimetec.app.di.PasswordFactoryProvider(passwordDiModule, getPolicyValidatorProvider(), getPolicyMapperProvider(),
                getAdminReceiverSettingsProvider(), new pl.solberia.mimetec.app.di.ObserveActivatedFactory(domainProvider), 1);
    }

    /** The database set-up of the start (the database port, the domain migrations, the stored credentials): a new holder on each get(). */
    private Provider<database.MigrationDeps> migrationDepsProvider() {
        return (Provider) new pl.solberia.mimetec.app.di.SwitchingProviderMigration(credentialsRepositoryFactory(), databasePort,
                (Provider<pl.solberia.mimetec.domain.database.migration.MigrateDomain>) this::createMigrateDomain, 2);
    }

    private static <T> kotlin.Lazy<T> lazyOf(Provider<T> provider) {
        return pl.solberia.mimetec.app.extension.LazyKt.toLazy(dagger.internal.DoubleCheck.lazy(provider));
    }

    /** The nine domain migrations over the database port, each built when its migration first runs. */
    private pl.solberia.mimetec.domain.database.migration.MigrateDomain createMigrateDomain() {
        Provider<pl.solberia.mimetec.domain.status.DeviceInfoSource> hardwareApi = this::deviceStatusSource;
        Provider<pl.solberia.mimetec.domain.status.SoftwareInfoApi> softwareApi = this::networkStatusSource;
        Provider<devicestatus.DeviceStatusReporter> deviceStatusReporter = (Provider) new pl.solberia.mimetec.app.di.DeviceStatusFactory(
                new pl.solberia.mimetec.app.di.AppDiModule2(),
                () -> pl.solberia.mimetec.app.di.DeviceInfoProvider3.createDeviceInfo(deviceStatusModule, hardwareApi.get(), softwareApi.get(), knoxSupportSnapshot(),
                        networkApiFactory().get(), new pl.solberia.mimetec.app.di.DeviceUidFactory(hardwareApi, softwareApi, registrationHolder,
                                new pl.solberia.mimetec.app.di.RandomGeneratorFactory()).get()),
                () -> new autoconnect.status.DeviceStatusSender(new autoconnect.status.DeviceStatusMapper(
                        new app.http.sim.SimSlotsMapper(GsonProvider.createGson(appContextModule)),
                        pl.solberia.mimetec.data.communication.connection.CellConnectionLabels.INSTANCE), httpApiProvider.get()));
        Provider<pl.solberia.mimetec.domain.fixes.EmptyConfigRepository> emptyConfigRepo = () -> new app.installs.AppCacheRepository(realmProvider.get());
        Provider<Object> removedConfigFix = new pl.solberia.mimetec.app.di.EnterpriseConfigFixProvider(new pl.solberia.mimetec.app.di.AppDiModule2(),
                regTypeProvider, adminApiProvider, applicationsOutputAdapterProvider(), emptyConfigRepo,
                (Provider) new pl.solberia.mimetec.app.di.FixesSenderFactory(httpModule, () -> new app.installs.AppInstallTaskFactory(httpApiProvider.get(),
                        new appinfo.AppInfoMapper(GsonProvider.createGson(appContextModule), domainServiceHolder.get()), calendarApiProvider.get()), emptyConfigRepo));
        Provider<Object> directBootRegistration = new pl.solberia.mimetec.app.di.RegTypeEnrollFactory(noOpModule, regTypeProvider,
                (Provider<app.lifecycle.Lifecycle2>) () -> new pl.solberia.mimetec.data.directboot.PrefsDirectBootRepo(context.get(),
                        new pl.solberia.mimetec.app.di.VersionApiFactory(knoxSupportModule).get()), 0);
        pl.solberia.mimetec.app.di.KioskMapperFactory kioskMapper = new pl.solberia.mimetec.app.di.KioskMapperFactory(new GsonProvider(appContextModule));
        return new pl.solberia.mimetec.domain.database.migration.MigrateDomain(databasePort.get(),
                lazyOf(new pl.solberia.mimetec.app.di.KnoxFactory((Provider) getPolicyValidatorProvider(), schedulerProvider)),
                lazyOf(new pl.solberia.mimetec.app.di.AdminApiProvider(noOpModule, adminApiProvider, knoxApi, deviceStatusReporter, schedulerProvider,
                        new pl.solberia.mimetec.app.di.VersionApiFactory(knoxSupportModule), regTypeProvider)),
                lazyOf((Provider) new pl.solberia.mimetec.app.di.KioskMigrationProvider(noOpModule, removedConfigFix, schedulerProvider, 1)),
                lazyOf((Provider) new pl.solberia.mimetec.app.di.SwitchingProviderAppInstalled(noOpModule, knoxApi, directBootRegistration, schedulerProvider, 1)),
                lazyOf((Provider) new pl.solberia.mimetec.app.di.DatabaseMigrationProvider(noOpModule, regTypeProvider,
                        new pl.solberia.mimetec.app.di.CredentialsAndKioskProfileFactory(kioskModule, realmProvider, kioskMapper,
                                new pl.solberia.mimetec.app.di.ProfileDaoFactory(realmProvider,
                                        () -> new app.profile.storage.ProfileDataMapper(calendarApiProvider.get())),
                                new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider), calendarApiProvider, 1),
                        (Provider) kioskMapper, schedulerProvider)),
                lazyOf((Provider) new pl.solberia.mimetec.app.di.MigrationAndListenerFactory(noOpModule, regTypeProvider,
                        (Provider<app.security.AdminFlag>) () -> new app.policy.clear.ClearDataPolicy(
                                (app.repository.KeyValueStore) new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider).get(), publishEventBus.get()),
                        schedulerProvider)),
                lazyOf((Provider) new pl.solberia.mimetec.app.di.AppMigrationFactory(noOpModule, (Provider) this::createRestrictionRepo,
                        (Provider) () -> createApplicationsOutputAdapter(), (Provider) this::createPolicyRepository, 1)),
                lazyOf((Provider) new pl.solberia.mimetec.app.di.ApplicationModuleFactory(noOpModule, (Provider) () -> createApplicationsOutputAdapter(), 2)),
                lazyOf((Provider) new pl.solberia.mimetec.app.di.DatabaseMigrationProvider2(registrationModule, registrationHolder, domainProvider)));
    }

    /** The MTP checks run on start: a new holder on each get(), each check built when first run. */
    private Provider<pl.solberia.mimetec.domain.mtp.MtpSecurityChecks> mtpSecurityChecksProvider() {
        return () -> createMtpSecurityChecks();
    }

    /**
     * The MTP checks of the start (network connection, device encryption, BlueBorne, SELinux, the apps that must be installed,
     * unsent results, root, active admin apps, Knox warranty bit, the password set), over the database port, the MTP sender,
     * the reactions' dispatcher and the notifications.
     */
    private pl.solberia.mimetec.domain.mtp.MtpSecurityChecks createMtpSecurityChecks() {
        Provider<app.security.SecurityStatusProvider> securityApi = new pl.solberia.mimetec.app.di.SecurityApiFactory(
                new pl.solberia.mimetec.app.di.DevicePolicyManagerFactory(context), calendarApiProvider, this::securityPatchSource,
                new pl.solberia.mimetec.app.di.SerialNumberReaderFactory(knoxSupportModule));
        Provider<pl.solberia.mimetec.domain.mtp.MtpSender> sender = mtpSenderProvider();
        Provider<pl.solberia.mimetec.domain.mtp.MtpActionsManager> wifiCheck = () -> new pl.solberia.mimetec.domain.mtp.MtpActionsManager(databasePort.get(),
                wifiApiProvider().get(), sender.get(), (pl.solberia.mimetec.domain.mtp.MtpActions) sender.get(), reactionDispatcher.get(), notificationApiProvider.get());
        return new pl.solberia.mimetec.domain.mtp.MtpSecurityChecks(databasePort.get(),
                lazyOf((Provider) new pl.solberia.mimetec.app.di.AudioHttpNetworkKioskFactory(new pl.solberia.mimetec.app.di.AppDiModule3(),
                        (Provider<app.devicecontrol.NetworkInfo2>) this::networkInfo, new pl.solberia.mimetec.app.di.WifiConnectionUseCaseFactory(new pl.solberia.mimetec.app.di.AppDiModule3(), wifiCheck), 2)),
                lazyOf(new pl.solberia.mimetec.app.di.MtpServiceFactory3(new pl.solberia.mimetec.app.di.AppDiModule3(), securityApi, databasePort, sender,
                        reactionDispatcher, notificationApiProvider)),
                lazyOf(() -> new pl.solberia.mimetec.domain.mtp.SecurityStatusUpdater(databasePort.get(), notificationApiProvider.get(), sender.get(),
                        reactionDispatcher.get(), securityApi.get())),
                lazyOf(new pl.solberia.mimetec.app.di.VerifySeLinuxStatusFactory(databasePort, notificationApiProvider, sender, reactionDispatcher, securityApi)),
                lazyOf(new pl.solberia.mimetec.app.di.VerifyAppInstalledFactory(databasePort, (Provider) () -> createApplicationsOutputAdapter(),
                        (Provider) new pl.solberia.mimetec.app.di.ServiceSwitchFactory(new pl.solberia.mimetec.app.di.AppDiModule3(), (Provider) databasePort,
                                (Provider) reactionDispatcher, (Provider) notificationApiProvider, () -> createApplicationsOutputAdapter(), 1))),
                lazyOf((Provider) sender),
                lazyOf(rootCheckScheduler),
                lazyOf(new pl.solberia.mimetec.app.di.HandleActiveAdminAppsFactory(adminApiProvider,
                        () -> new pl.solberia.mimetec.domain.administrator.HandleMtpAdminStatus(databasePort.get(), reactionDispatcher.get(),
                                notificationApiProvider.get(), getMdmPackageName()),
                        () -> new app.administrator.realm.AdminStatusHttpRepository(httpApiProvider.get(), new adminstatus.AdminStatusDataMapper()),
                        () -> new app.administrator.realm.AdminStatusRealmRepository(realmProvider.get(), new adminstatus.AdminStatusMapper()), databasePort)),
                lazyOf(() -> new pl.solberia.mimetec.domain.mtp.MtpSynchronizer(databasePort.get(), notificationApiProvider.get(), sender.get(),
                        reactionDispatcher.get(), securityApi.get())),
                lazyOf(new pl.solberia.mimetec.app.di.VerifyPasswordSetFactory(adminApiProvider, reactionDispatcher, databasePort, sender, notificationApiProvider)));
    }

    // The start-up tasks that the tree now settles, each argument from the factory that builds its type.

    /**
     * The location check of the start: the location state enforced (LocationStateHandler) and the accuracy checked
     * (LocationAccuracyCheck), the two that the location controller takes under the same names: a new holder on each get().
     */
    private Provider<pl.solberia.mimetec.domain.location.state.LocationStateChecker> locationStateCheckerProvider() {
        return (Provider) new pl.solberia.mimetec.app.di.RestrictionFactory2(locationModule, this::createLocationStateHandler, this::createLocationAccuracyCheck, 2);
    }

    /** The location state enforced from the profiles and the policy (device owner's from Android P on): a new one on each call. */
    private pl.solberia.mimetec.domain.location.state.LocationStateHandler createLocationStateHandler() {
        return app.di.location.LocationStateFactory.createLocationState(locationModule, new pl.solberia.mimetec.app.di.VersionApiFactory(knoxSupportModule).get(),
                googleLocationApi.get(), adminApiProvider.get(), createProfileRepository(), createPolicyRepository(),
                new pl.solberia.mimetec.domain.location.state.DeviceOwnerLocationEnforcingAndroidP(deviceOwnerLockTaskManager.get(), meltaTraRepoProvider.get()));
    }

    /** The location accuracy check (high accuracy required by the policy, the result sent): a new one on each call. */
    private pl.solberia.mimetec.domain.location.LocationAction createLocationAccuracyCheck() {
        location.LocationSession session = createLocationSession();
        pl.solberia.mimetec.domain.location.LocationModeRepository locationMode = new pl.solberia.mimetec.data.location.LocationPrefsStore(
                new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider).get());
        return new pl.solberia.mimetec.device.location.LocationAccuracyCheck(session, createPolicyRepository(), locationMode,
                new pl.solberia.mimetec.app.di.VersionApiFactory(knoxSupportModule).get(), accountProvider.get(),
                new pl.solberia.mimetec.device.location.GetLocationHighAccuracyStatus(context.get(), schedulerProvider.get()),
                new pl.solberia.mimetec.domain.location.LocationContext(new pl.solberia.mimetec.data.location.LocationRemoteDataSource(httpApiProvider.get()),
                        session, locationMode));
    }

    /**
     * The lost mode on start (its repository, the geofencing actions, the lost-mode object, the SIM change, the password
     * attempts and the status send): a new holder on each get().
     */
    private Provider<pl.solberia.mimetec.domain.pelletia.PelleTiaDependencies2> pelleTiaStartupProvider() {
        Provider<pl.solberia.mimetec.domain.pelletia.PelleTia> pelleTia = this::createPelleTia;
        return (Provider) new pl.solberia.mimetec.app.di.PelleTiaAndPolicyProvider(new Object(), sessionTokenProvider,
                new pl.solberia.mimetec.app.di.GeofencingRepositoryProvider(realmProvider, () -> new app.sync2.GeofencingActionMapper(createPolicyMapper(),
                        calendarApiProvider.get(), GsonProvider.createGson(appContextModule))),
                pelleTia,
                () -> new pl.solberia.mimetec.domain.pelletia.PelleTiaDependencies(new pl.solberia.mimetec.domain.pelletia.DualSimPelleTia(simApi(),
                        createPelleTia(), stringResources.get(), sessionTokenProvider.get()), createPolicyRepository()),
                new pl.solberia.mimetec.app.di.PelleTiaServiceFactory(ixraRiaModule, (Provider) sessionTokenProvider, domainSettings, pelleTia,
                        (Provider) new pl.solberia.mimetec.app.di.SubscriptionManagerProvider(new pl.solberia.mimetec.app.di.RegistrationTypeChecksModule(),
                                domainServiceHolder, 1),
                        new pl.solberia.mimetec.app.di.ErrorCallbacksFactory((Provider<app.config.LoggerConfig>) () ->
                                pl.solberia.mimetec.app.di.LocationProvidersFactory.provideMiscellaneousConfig(configModule, loggerConfig())),
                        new pl.solberia.mimetec.app.di.PasswordChangeContextFactory(this::createPolicyRepository, adminApiProvider), adminApiProvider),
                new pl.solberia.mimetec.app.di.PelleTiaFactory2(new Object(), sessionTokenProvider,
                        () -> new app.lanravel.PelleTiaServiceImpl(sessionTokenProvider.get(), httpApiProvider.get(), calendarApiProvider.get()), 0),
                0);
    }

    {
        // The broadcast API is the receiver registry, its one implementation.
        dagger.internal.DelegateFactory.setDelegate(broadcastApi, (Provider<app.devicecontrol.BroadcastApi>) () -> receiverRegistry.get());
    }

    /**
     * The sync on start once the device is activated (the device-management data, the pending application installs, then the
     * conditional access), logged by the sync logger and rescheduled through the work scheduler: a new one on each get().
     */
    private Provider<pl.solberia.mimetec.domain.sync.RegisterSyncListener> registerSyncListenerProvider() {
        return () -> new pl.solberia.mimetec.domain.sync.RegisterSyncListener(syncEventBusHolder.get(),
                (pl.solberia.mimetec.domain.enroll.BusEventAwaiter) getDevicePolicyProvider().get(),
                new pl.solberia.mimetec.app.module_logger.SyncLogger(pl.solberia.mimetec.app.di.SyncConfigProvider.provideSyncConfig(loggerModule, loggerConfig())),
                workSchedulerProvider().get(), lazyOf(this::createProfileRemoteSource), lazyOf(() -> buildIxraRiaController(this)),
                lazyOf(this::createSyncApplications));
    }

    /** The pending application installs run again (the stored install tasks, the install from the server, the applications port). */
    private pl.solberia.mimetec.domain.sync.SyncApplications createSyncApplications() {
        app.management.ApplicationManager applicationsPort = getApplicationsPort();
        return new pl.solberia.mimetec.domain.sync.SyncApplications(new pl.solberia.mimetec.app.di.PendingActionDaoFactory(() -> realmProvider.get()).get(),
                new pl.solberia.mimetec.domain.application.InstallAppCoordinator(applicationsPort, createUninstallPolicyManager(applicationsPort),
                        new pl.solberia.mimetec.domain.application.ApplicationStatusProvider(adminApiProvider.get(), regTypeProvider.get()),
                        new pl.solberia.mimetec.domain.application.AppInstallationPolicyRestorer(adminApiProvider.get(), createPolicyRepository(), regTypeProvider.get())),
                applicationsPort);
    }

    /** The uninstall policy by registration type: Knox's local one, the Android Enterprise one (device owner, work profile, anti-fraud), none otherwise. */
    private app.uninstall3.UninstallPolicyManager createUninstallPolicyManager(app.management.ApplicationManager applicationsPort) {
        Provider<dao.ApplicationDao> localDao = () -> new app.download2.RealmApplicationsRepository(realmProvider.get());
        return new pl.solberia.mimetec.app.di.UninstallPolicyProvider(new pl.solberia.mimetec.app.di.AppModule(), regTypeProvider,
                new pl.solberia.mimetec.app.di.ApplicationPolicyFactory(new pl.solberia.mimetec.app.di.AppModule(),
                        new pl.solberia.mimetec.app.di.PolicyRepositoryFactory(realmProvider, this::createPolicyMapper,
                                new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider)),
                        () -> new app.model.PackageRealmRepository(realmProvider.get()), localDao, () -> applicationsPort),
                new pl.solberia.mimetec.app.di.LocalDaoProvider(new pl.solberia.mimetec.app.di.ApplicationComponent(), localDao, () -> applicationsPort, 0),
                (Provider) (Provider<app.uninstall3.NoOpUninstallPolicyManager>) app.uninstall3.NoOpUninstallPolicyManager::new).get();
    }

    /**
     * The policy update after an app update (the policy downloaded from the server, its application, the stored version code,
     * the stored policy), as PolicyUpdateDependencies takes them: a new holder on each get().
     */
    private Provider<app.policy5.PolicyUpdateDependencies> policyUpdateProvider() {
        return () -> new app.policy5.PolicyUpdateDependencies(new app.policy3.PolicyFetchSource(httpApiProvider.get(), createPolicyMapper()), policyCoordinator.get(),
                new app.update.VersionCodeStore(new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider).get()), createPolicyRepository());
    }

    /**
     * The install flow that runs after the agent itself is updated (PackageReplacedReceiver's InstalledAppCheck): wait for
     * activation, then the permission policy and the install handling of the registration type. A new one on each get().
     */
    public final Provider<app.install3.InstallAndActivateFlow> appMetadataStoreProvider = () -> new app.install3.InstallAndActivateFlow(
            getApplicationsPort(), createInstallHandler(), (pl.solberia.mimetec.domain.enroll.BusEventAwaiter) getDevicePolicyProvider().get());

    /**
     * What runs when an app is installed, by registration type (RegTypeHandlerFactory): anti-fraud the Smart Switch set-up,
     * Android Enterprise the restrictions, suspension, authenticator set-up and uninstall protection, Knox its local uninstall
     * policy, any other type nothing.
     */
    private app.install3.InstallHandler createInstallHandler() {
        app.management.ApplicationManager applicationsPort = getApplicationsPort();
        Provider<dao.ApplicationDao> localDao = () -> new app.download2.RealmApplicationsRepository(realmProvider.get());
        Provider<pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo> appRestrictionRepo = new pl.solberia.mimetec.app.di.AppRestrictionRepoFactory(realmProvider,
                () -> new app.restriction.storage.RestrictionMapper(GsonProvider.createGson(appContextModule)),
                () -> new app.restriction.storage.GsonRestrictionMapper(GsonProvider.createGson(appContextModule)),
                () -> packagematch.PatternMatcherFactory.INSTANCE, () -> createProfileRepository());
        Provider<pl.solberia.mimetec.domain.application.suspend.AppSuspensionRepo> suspensionRepo =
                new pl.solberia.mimetec.app.di.AppSuspensionRepoFactory(new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider), () -> applicationsPort);
        return (app.install3.InstallHandler) new pl.solberia.mimetec.app.di.RegTypeHandlerFactory(new pl.solberia.mimetec.app.di.AppModule(), regTypeProvider,
                new pl.solberia.mimetec.app.di.SmartSwitchConfigFactory(new pl.solberia.mimetec.app.di.AppModule(), () -> applicationsPort,
                        () -> new pl.solberia.mimetec.domain.application.ApplicationsPortHolder(applicationsPort)),
                new pl.solberia.mimetec.app.di.RestrictionAppliersFactory(new pl.solberia.mimetec.app.di.AppModule(),
                        () -> new pl.solberia.mimetec.domain.application.restriction.AppRestrictionService(appRestrictionRepo.get(), applicationsPort,
                                packagematch.PatternMatcherFactory.INSTANCE),
                        (Provider) new pl.solberia.mimetec.app.di.SuspendProvider(new pl.solberia.mimetec.app.di.AppModule(), suspensionRepo, () -> applicationsPort),
                        () -> new app.install3.ApplicationsDeps(applicationsPort, kotlin.LazyKt.lazy(() -> new app.install3.IxraRiaDeps(buildIxraRiaController(this)))),
                        new pl.solberia.mimetec.app.di.ApplicationPolicyFactory(new pl.solberia.mimetec.app.di.AppModule(),
                                new pl.solberia.mimetec.app.di.PolicyRepositoryFactory(realmProvider, this::createPolicyMapper,
                                        new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider)),
                                () -> new app.model.PackageRealmRepository(realmProvider.get()), localDao, () -> applicationsPort),
                        regTypeProvider),
                new pl.solberia.mimetec.app.di.MiscProvidersFactory2(new Object(),
                        new pl.solberia.mimetec.app.di.LocalDaoProvider(new pl.solberia.mimetec.app.di.ApplicationComponent(), localDao, () -> applicationsPort, 0), 0),
                pl.solberia.mimetec.app.di.PackageCompletionFactory::new).get();
    }

    /**
     * The MTP bundle (admin API, reactions, the process's database port, the MTP sender, notifications) that the admin
     * receiver's password actions read: a new bundle on each get().
     */
    public pl.solberia.mimetec.app.di.MtpProvider3 getPolicyRepositoryProvider() {
        return new pl.solberia.mimetec.app.di.MtpProvider3(new pl.solberia.mimetec.app.di.AppDiModule3(), adminApiProvider, reactionDispatcher,
                databasePort, mtpSenderProvider(), (pl.solberia.mimetec.app.di.NotificationApiFactory) notificationApiProvider);
    }

    /** The lost mode's bundle that the admin receiver starts the lost-mode task from on a failed password: a new one on each get(). */
    public final Provider<pl.solberia.mimetec.domain.pelletia.PelleTiaDependencies3> adminCommandMapperProvider = () ->
            (pl.solberia.mimetec.domain.pelletia.PelleTiaDependencies3) new pl.solberia.mimetec.app.di.PelleTiaServiceFactory(ixraRiaModule,
                    (Provider) AppComponent.this.sessionTokenProvider, AppComponent.this.domainSettings, this::createPelleTia,
                    (Provider) new pl.solberia.mimetec.app.di.SubscriptionManagerProvider(new pl.solberia.mimetec.app.di.RegistrationTypeChecksModule(),
                            AppComponent.this.domainServiceHolder, 1),
                    new pl.solberia.mimetec.app.di.ErrorCallbacksFactory((Provider<app.config.LoggerConfig>) () ->
                            pl.solberia.mimetec.app.di.LocationProvidersFactory.provideMiscellaneousConfig(AppComponent.this.configModule, loggerConfig())),
                    new pl.solberia.mimetec.app.di.PasswordChangeContextFactory(this::createPolicyRepository, AppComponent.this.adminApiProvider), AppComponent.this.adminApiProvider).get();

    // The command engine (the task queue, the messenger's task runner and the task sync behind them) and the
    // start-up tasks that wait on it, each from the factory that builds its type.

    /** The command log ("[CMD]" tag): one for the process, as the engine's parts share it. */
    public final Provider<app.command3.CommandCallbacks> cmdLogger = dagger.internal.DoubleCheck.provider(
            (Provider<app.command3.CommandCallbacks>) () -> createCmdLogger());

    private app.command3.CommandCallbacks createCmdLogger() {
        return (app.command3.CommandCallbacks) new pl.solberia.mimetec.app.di.SwitchingLoggerFactory(loggerModule,
                new pl.solberia.mimetec.app.di.EnrollCmdConfigFactory(new pl.solberia.mimetec.app.di.EmptyModule3(),
                        (Provider<app.config.LoggerConfig>) () -> loggerConfig(), 1), calendarApiProvider, 0).get();
    }

    /**
     * The command runner: CmdExecutor over the task dispatcher (the handler and argument-mapper maps by task.cmd, the empty
     * mapper for the rest), one for the process, as its relay and pipeline are set up once.
     */
    public final Provider<pl.solberia.mimetec.domain.cmd.CmdExecutor> cmdExecutor = dagger.internal.DoubleCheck.provider(
            (Provider<pl.solberia.mimetec.domain.cmd.CmdExecutor>) () -> createCmdExecutor());

    private pl.solberia.mimetec.domain.cmd.CmdExecutor createCmdExecutor() {
        Provider<Object> dispatcher = new pl.solberia.mimetec.app.di.PasswordFactoryProvider(new pl.solberia.mimetec.app.di.CommandDispatchModule(),
                new pl.solberia.mimetec.app.di.ConnectionAndSmsProviders(new Object(), () -> GsonProvider.createGson(appContextModule), cmdLogger, 1),
                this::commandHandlers, this::commandArgumentMappers, new pl.solberia.mimetec.app.di.MapProviderFactory(0, commandMapperModule), 0);
        return (pl.solberia.mimetec.domain.cmd.CmdExecutor) new pl.solberia.mimetec.app.di.ServiceProviderFactory(cmdExecutorModule, dispatcher,
                schedulerProvider, cmdLogger, 0).get();
    }

    /** The handlers by task.cmd: the commands whose name the files give with their handler (the rest of the map is in no file). */
    private java.util.Map<String, Provider<pl.solberia.mimetec.domain.cmd.CommandHandler<Object>>> commandHandlers() {
        java.util.Map<String, Provider<pl.solberia.mimetec.domain.cmd.CommandHandler<Object>>> handlers = new java.util.HashMap<>();
        handlers.put("internal.enroll.antifraud", (Provider) new pl.solberia.mimetec.app.di.EnrollFactory2(antiFraudCommandModule, () -> createDeviceStateModule(),
                () -> new pl.solberia.mimetec.domain.application.ApplicationsPortHolder(getApplicationsPort()),
                (Provider<app.lifecycle.Lifecycle2>) () -> new pl.solberia.mimetec.data.directboot.PrefsDirectBootRepo(context.get(),
                        new pl.solberia.mimetec.app.di.VersionApiFactory(knoxSupportModule).get()), publishEventBus, 0));
        // The enrollment that the enroll-enforce intent and the push's registration start (EnrollEnforceTask, TaskRunnable).
        handlers.put("internal.enroll.enforce", () -> (pl.solberia.mimetec.domain.cmd.CommandHandler) new pl.solberia.mimetec.domain.cmd.enroll.InternalEnrollEnforce(
                createDeviceStateModule(), getLockTaskController(), new pl.solberia.mimetec.domain.enroll.BusEventAwaiter(domainProvider.get())));
        // The bare push messages: "connect" fetches the tasks; "sync" marks the sync idle, clears the push log, then does the same.
        Provider<Object> cloudConnect = new pl.solberia.mimetec.app.di.SwitchingCloudConnectFactory(new factory.FactoryModule(), taskSyncProvider, adminApiProvider, 1);
        handlers.put("connect", (Provider) cloudConnect);
        handlers.put("sync", () -> (pl.solberia.mimetec.domain.cmd.CommandHandler) new pl.solberia.mimetec.domain.cmd.cloudmessaging.SyncConnect(
                new pl.solberia.mimetec.app.module_logger.FcmLogger(pl.solberia.mimetec.app.di.KioskAddCommandFactory.provideFcmConfig(clock, loggerConfig())),
                (pl.solberia.mimetec.domain.cmd.cloudmessaging.CloudConnect) cloudConnect.get(), syncEventBusHolder.get()));
        handlers.putAll(statedCommandHandlers());
        handlers.putAll(geofencingCommandHandlers());
        handlers.putAll(deviceCommandHandlers());
        handlers.putAll(applicationCommandHandlers());
        handlers.putAll(profileAndNetworkCommandHandlers());
        handlers.putAll(kioskGeofencingBackupCommandHandlers());
        handlers.putAll(dataUsageCommandHandlers());
        return handlers;
    }

    /** The argument mappers by task.cmd: the enroll-enforce credentials (the JSON EnrollEnforceTask writes); the rest take the empty mapper. */
    private java.util.Map<String, Provider<pl.solberia.mimetec.domain.cmd.CmdArgumentParser<Object, Object>>> commandArgumentMappers() {
        java.util.Map<String, Provider<pl.solberia.mimetec.domain.cmd.CmdArgumentParser<Object, Object>>> mappers = new java.util.HashMap<>();
        mappers.put("internal.enroll.enforce", (Provider) new pl.solberia.mimetec.app.di.EnrollProvider2(0, commandMapperModule));
        mappers.putAll(statedCommandArgumentMappers());
        mappers.putAll(geofencingCommandArgumentMappers());
        mappers.putAll(deviceCommandArgumentMappers());
        mappers.putAll(applicationCommandArgumentMappers());
        mappers.putAll(profileAndNetworkCommandArgumentMappers());
        mappers.putAll(kioskGeofencingBackupCommandArgumentMappers());
        mappers.putAll(dataUsageCommandArgumentMappers());
        return mappers;
    }

    {
        // The task queue logs each task and hands it to the command runner (LoggingCmdExecutor is this class).
        dagger.internal.DelegateFactory.setDelegate(taskQueueProvider, dagger.internal.DoubleCheck.provider((Provider)
                new pl.solberia.mimetec.app.di.SwitchingProviderMigration(new Object(), cmdExecutor, cmdLogger, 0)));
    }

    /** The companion apps' tasks through the command runner: one for the process, as its relay is shared by the listener and the sync. */
    public final Provider<app.messenger.MessengerTaskRunner> messengerTaskRunner = dagger.internal.DoubleCheck.provider(
            (Provider<app.messenger.MessengerTaskRunner>) () -> createMessengerTaskRunner());

    private app.messenger.MessengerTaskRunner createMessengerTaskRunner() {
        return (app.messenger.MessengerTaskRunner) new pl.solberia.mimetec.app.di.LockTaskFactory(messengerModule, cmdExecutor, schedulerProvider,
                cmdLogger, 1).get();
    }

    /** The companion apps' messengers (backup, geofencing, remote support), each a sender to that package over the messenger binder. */
    private Provider<java.util.Set<messenger.RemoteMessenger>> companionMessengers() {
        Provider<pl.solberia.messenger.logger.MessengerLogListener> logger = () -> new pl.solberia.messenger.logger.SolberiaMessengerLogger(
                (app.config.LoggerConfig) new pl.solberia.mimetec.app.di.MultiProviderFactory2(configModule,
                        (Provider<app.config.LoggerConfig>) () -> loggerConfig(), 1).get());
        return (Provider) new app.providers.SourceSetProvider(messengerModule,
                backupMessenger(),
                geofencingMessenger(),
                (Provider) new app.providers.KnoxAppsProvider(new pl.solberia.mimetec.device.knox.KnoxModule(), messengerBinder,
                        () -> new app.packages2.PackagePair(packageName(), "pl.solberia.remote"), logger));
    }

    /** The server communication on start (the result sender, the command tasks, the companion apps' tasks, the HTTP and command logs). */
    private Provider<app.wifi3.CommunicationService> communicationServiceProvider() {
        return (Provider) new pl.solberia.mimetec.app.di.ConnectorProvider(envelopeSyncModule, eventHolder,
                (Provider) new pl.solberia.mimetec.app.di.TaskCommandProvider(envelopeSyncModule, taskQueueProvider, (Provider) eventHolder,
                        new pl.solberia.mimetec.app.di.LocalDataSourceFactory(envelopeSyncModule, realmProvider,
                                () -> new app.sync3.EnvelopeMapper(new idgen.IdGenerator()), calendarApiProvider, this::createPrefsDao),
                        calendarApiProvider),
                (Provider) new pl.solberia.mimetec.app.di.MultiServiceFactory4(envelopeSyncModule, (Provider) messengerTaskRunner,
                        (Provider) new pl.solberia.mimetec.app.di.PolicyAndProtocolFactory(messengerModule, companionMessengers(),
                                new pl.solberia.mimetec.app.di.SelectionProviderFactory(1, messengerModule), 1), 0),
                httpLoggerProvider(), cmdLogger);
    }

    /** The HTTP log ("[HTTP]" tag) as the HTTP client's logging interceptor builds it. */
    private pl.solberia.mimetec.app.di.ServiceProviderFactory0 httpLoggerProvider() {
        return new pl.solberia.mimetec.app.di.ServiceProviderFactory0(new pl.solberia.mimetec.app.di.PlaceholderModuleTwo(),
                new pl.solberia.mimetec.app.di.KioskDeleteFactory(new pl.solberia.mimetec.app.di.EmptyModule3(), loggerConfigProvider, 2), 3);
    }

    /** The companion apps' requests on start: each request becomes a task of the messenger's task runner. */
    private Provider<locktask.MessengerListener> messengerListenerProvider() {
        return (Provider) new app.providers.CommandMapperProvider(messengerModule,
                () -> pl.solberia.messenger.os.ActivateDeviceAdminUseCase.INSTANCE,
                new pl.solberia.mimetec.app.di.SelectionProviderFactory(1, messengerModule), messengerTaskRunner);
    }

    /** The steps queued for the geofencing app and the applied outer zone: one for the process, as every geofencing sync shares it. */
    public final Provider<geofencingsync.EventBus> geofencingEventBus = dagger.internal.DoubleCheck.provider(
            (Provider<geofencingsync.EventBus>) geofencingsync.EventBus::new);

    /** The geofencing app's messenger (a sender to its package over the messenger binder). */
    private Provider<messenger.RemoteMessenger> geofencingMessenger() {
        return (Provider) new app.providers.KnoxAppsProvider(new pl.solberia.mimetec.device.knox.KnoxModule(), messengerBinder,
                (Provider) new pl.solberia.mimetec.app.di.LocationProviderFactory(new apps.GeofencingAppModule(), context,
                        (Provider) () -> getApplicationsPort(), 1),
                () -> new pl.solberia.messenger.logger.SolberiaMessengerLogger((app.config.LoggerConfig) new pl.solberia.mimetec.app.di.MultiProviderFactory2(configModule,
                        (Provider<app.config.LoggerConfig>) () -> loggerConfig(), 1).get()));
    }

    /**
     * The geofencing on start (the stored geofencing actions and their sync with the geofencing app: the requests over the
     * messenger, and the actions each zone change revokes or applies): a new holder on each get().
     */
    private Provider<profile.apply.ProfileSyncDependencies> geofencingStartupProvider() {
        Provider<app.action.GeofencingRepository> repo = new pl.solberia.mimetec.app.di.GeofencingRepositoryProvider(realmProvider,
                this::createGeofencingActionMapper);
        Provider<Object> actions = geofencingActions();
        Provider<app.messenger.MessengerApi> messengerApi = (Provider) new pl.solberia.mimetec.app.di.ProtocolFactory(kioskModule, geofencingMessenger(),
                new pl.solberia.mimetec.app.di.RandomGeneratorFactory(), new pl.solberia.mimetec.app.di.ResponseMapperFactory(), schedulerProvider, calendarApiProvider);
        Provider<Object> syncDependencies = new pl.solberia.mimetec.app.di.ServiceProviderFactory5(kioskModule,
                new pl.solberia.mimetec.app.di.GeofencingSenderFactory(kioskModule, messengerApi, this::createGeofencingActionMapper), repo,
                new pl.solberia.mimetec.app.di.DelKnoxSwitch(new Object(), repo, actions, 1),
                (Provider) new pl.solberia.mimetec.app.di.DomainServiceFactory(new Object(), (Provider) repo, (Provider) actions, 0), 1);
        return (Provider) new pl.solberia.mimetec.app.di.LocationStateFactory(kioskModule, repo,
                new pl.solberia.mimetec.app.di.GeofencingFactory(kioskModule, geofencingEventBus, schedulerProvider, (Provider) syncDependencies), 0);
    }

    /** The geofencing actions' mapper (policy, date and JSON), as the lost mode's start builds it. */
    private app.sync2.GeofencingActionMapper createGeofencingActionMapper() {
        return new app.sync2.GeofencingActionMapper(createPolicyMapper(), calendarApiProvider.get(), GsonProvider.createGson(appContextModule));
    }

    /** The connection state (connected or not) that the network monitor posts: one for the process. */
    public final Provider<app.eventbus2.ConnectionStateHolder> connectionStateHolder = dagger.internal.DoubleCheck.provider(
            (Provider<app.eventbus2.ConnectionStateHolder>) app.eventbus2.ConnectionStateHolder::new);

    /** What runs on a network change once the device is activated: one for the process, as its relays are set up once. */
    public final Provider<app.connectivity.NetworkMonitor> networkMonitor = dagger.internal.DoubleCheck.provider(
            (Provider<app.connectivity.NetworkMonitor>) () -> new app.connectivity.NetworkMonitor(connectionStateHolder.get(),
                    new pl.solberia.mimetec.domain.enroll.ActivatedStatusProvider(AppComponent.this.domainProvider.get()),
                    new pl.solberia.mimetec.domain.communication.connection.ConnectionVerifier(createWifiConnectionContext(),
                            new pl.solberia.mimetec.domain.communication.connection.ConnectionChangeSender(AppComponent.this.connectionRepository.get(),
                                    new pl.solberia.mimetec.data.communication.connection.RemoteConnectionStatusSource(AppComponent.this.calendarApiProvider.get(), httpApiProvider.get()),
                                    AppComponent.this.calendarApiProvider.get(), networkInfo())),
                    createConnectionDependencies(), AppComponent.this.schedulerProvider.get()));

    /** The network watch on start: the default-network callback that hands each change to the network monitor. */
    private Provider<connectivity.NetworkChangeObserver> networkChangeObserverProvider() {
        return (Provider) new pl.solberia.mimetec.app.di.NetworkMonitorFactory(new pl.solberia.mimetec.app.di.QrConnectionModule(),
                () -> (android.net.ConnectivityManager) context.get().getSystemService("connectivity"), (Provider) connectionRepository, networkMonitor,
                pl.solberia.mimetec.device.network.AndroidNetworkIpProvider::new, this::createWifiApi);
    }

    /** The MTP check of the network (the Wi-Fi reactions over the MTP sender), as the location controller builds it. */
    private pl.solberia.mimetec.domain.mtp.WifiConnectionContext createWifiConnectionContext() {
        pl.solberia.mimetec.data.mtp.HttpMtpSender mtpSender = new pl.solberia.mimetec.data.mtp.HttpMtpSender(httpApiProvider.get(), calendarApiProvider.get(),
                databasePort.get());
        return new pl.solberia.mimetec.domain.mtp.WifiConnectionContext(new pl.solberia.mimetec.domain.mtp.MtpActionsManager(databasePort.get(), createWifiApi(),
                mtpSender, mtpSender, reactionDispatcher.get(), notificationApiProvider.get()));
    }

    /** The tasks run when the device connects (ConnectionTasksSupplier): each input built when first read. */
    private pl.solberia.mimetec.domain.communication.connection.ConnectionDependencies createConnectionDependencies() {
        app.services.FileStorage fileApi = new pl.solberia.mimetec.app.di.FilesApiFactory(context).get();
        pl.solberia.mimetec.app.di.PermissionRepoFactory permissionRepo = new pl.solberia.mimetec.app.di.PermissionRepoFactory(
                new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider));
        pl.solberia.mimetec.app.di.PermissionSenderFactory permissionSender = new pl.solberia.mimetec.app.di.PermissionSenderFactory(httpApiProvider);
        Provider<app.permission4.PermissionChecker> checker = () -> new app.permissions2.AppOpsChecker(getMdmPackageName(),
                (android.app.AppOpsManager) context.get().getSystemService("appops"));
        return new pl.solberia.mimetec.domain.communication.connection.ConnectionDependencies(
                kotlin.LazyKt.lazy(() -> new app.root.RootComponents(rootCheckScheduler.get(), new root.detection.AdbChecker(context.get().getContentResolver()),
                        new app.root.RootSyncHelper(createRootDataRepo(), new app.rootstatus.RootStatusSender(httpApiProvider.get(), new app.rootstatus.RootStatusMapper())))),
                kotlin.LazyKt.lazy(() -> new pl.solberia.mimetec.app.di.PelleTiaCommandsProvider(httpApiProvider,
                        new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider)).get()),
                kotlin.LazyKt.lazy(() -> new pl.solberia.mimetec.domain.administrator.HandleActiveAdminApps(adminApiProvider.get(),
                        new pl.solberia.mimetec.domain.administrator.HandleMtpAdminStatus(databasePort.get(), reactionDispatcher.get(),
                                notificationApiProvider.get(), getMdmPackageName()),
                        new app.administrator.realm.AdminStatusHttpRepository(httpApiProvider.get(), new adminstatus.AdminStatusDataMapper()),
                        new app.administrator.realm.AdminStatusRealmRepository(realmProvider.get(), new adminstatus.AdminStatusMapper()), databasePort.get())),
                kotlin.LazyKt.lazy(() -> new pl.solberia.mimetec.app.di.SendAllUnsentResultsFactory((Provider) eventHolder).get()),
                kotlin.LazyKt.lazy(() -> new app.lorberen.SimSlotsContext(new lorberen.SimSlotsPrefsStore(new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider).get(),
                        new app.http.sim.SimSlotsMapper(GsonProvider.createGson(appContextModule))), createSimSlotsSender())),
                kotlin.LazyKt.lazy(() -> new pl.solberia.mimetec.domain.location.LocationSyncDependencies(createLocationSession(),
                        new pl.solberia.mimetec.data.location.LocationRemoteDataSource(httpApiProvider.get()))),
                kotlin.LazyKt.lazy(() -> new pl.solberia.mimetec.domain.location.LocationStateUpdater(
                        new pl.solberia.mimetec.data.location.LocationRemoteDataSource(httpApiProvider.get()), createLocationSession(),
                        new pl.solberia.mimetec.domain.location.FetchCurrentLocationState(googleLocationApi.get()),
                        new pl.solberia.mimetec.data.location.LocationPrefsStore(new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider).get()),
                        calendarApiProvider.get())),
                kotlin.LazyKt.lazy(() -> taskSyncProvider.get()),
                kotlin.LazyKt.lazy(() -> new app.geofence.GeofencingZoneChangedUseCase(
                        new pl.solberia.mimetec.app.di.ZoneChangeSenderProvider(httpApiProvider, this::createGeofencingActionMapper).get(),
                        new pl.solberia.mimetec.app.di.GeofencingRepositoryProvider(realmProvider, this::createGeofencingActionMapper).get())),
                kotlin.LazyKt.lazy(() -> new pl.solberia.mimetec.domain.kiosk.UnsentEventSender(new app.kiosk.data.RealmKioskStore(realmProvider.get(),
                        new app.kiosk.data.KioskMapper(GsonProvider.createGson(appContextModule))), new httpremote.HttpRemoteSource(httpApiProvider.get()))),
                kotlin.LazyKt.lazy(() -> new pl.solberia.mimetec.domain.pelletia.PhotoUploader(fileApi, fileApi.rootPath() + java.io.File.separator + "photos",
                        (pl.solberia.mimetec.domain.pelletia.PelleTiaPhotoSender2) new pl.solberia.mimetec.app.di.PelleTiaCommandFactory(ixraRiaModule,
                                () -> new app.lanravel.FileUploadRepository(httpApiProvider.get()), () -> fileApi, calendarApiProvider, 1).get())),
                kotlin.LazyKt.lazy(() -> new pl.solberia.mimetec.domain.feedback.FeedbackUseCase(databasePort.get(),
                        new pl.solberia.mimetec.domain.feedback.SendFeedback(new feedback.upload.HttpFeedbackRepository(httpApiProvider.get()), databasePort.get()))),
                kotlin.LazyKt.lazy(() -> new app.quarantine.PowerManagementSpecification(quarantineRepository(),
                        new app.quarantine2.QuarantineRepository(httpApiProvider.get(), new app.sync3.EnvelopeMapper(new idgen.IdGenerator()), new app.sync3.EnvelopeNormalizer()))),
                kotlin.LazyKt.lazy(() -> new app.permission4.PermissionHandlers(checker.get(),
                        new app.permission4.DataUsagePermissionHandler(accountProvider.get(), permissionRepo.get(), permissionSender.get(), checker.get(),
                                (app.settings.RegistrationSettings) new pl.solberia.mimetec.app.di.PrefsRepositoryFactory(settingsRepositoryModule,
                                        new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider), () -> new app.settings2.HttpReactionMapper()).get()),
                        (app.permission4.PermissionGrantHandler) new pl.solberia.mimetec.app.di.PermissionHandlerFactory(new androidx.compose.foundation.text.PermissionGrantModule(),
                                accountProvider, permissionRepo, permissionSender, () -> new pl.solberia.mimetec.domain.mtp.MtpReactionDeps(databasePort.get(),
                                        mtpReactionRepo.get(), wifiApiProvider().get())).get())),
                kotlin.LazyKt.lazy(() -> (pl.solberia.mimetec.domain.password.status.UnsentStatusSender) getPolicyValidatorProvider().sendUnsentPasswordStatus.get()),
                kotlin.LazyKt.lazy(() -> new pl.solberia.mimetec.domain.pelletia.PelleTiaReportDependencies(sessionTokenProvider.get(),
                        new app.lanravel.PelleTiaServiceImpl(sessionTokenProvider.get(), httpApiProvider.get(), calendarApiProvider.get()))),
                kotlin.LazyKt.lazy(() -> new pl.solberia.mimetec.domain.kiosk.afw.KioskStyleContext(createKioskRepository(),
                        new app.kiosk.data.KioskTaskSyncImpl(createKioskRepository(), httpApiProvider.get(), calendarApiProvider.get()))),
                kotlin.LazyKt.lazy(() -> (app.callback.PermissionGateway) buildIxraRiaController(this)),
                kotlin.LazyKt.lazy(() -> (pl.solberia.mimetec.domain.files.FileStateListener) getFileProvider().get()));
    }

    // The splash screen's app-install receiver (the receiver registry's screenLockController slot) and the backup app's sender.

    /** The receiver registry's app-install receiver: the packages added or changed to the app-install controller, a new receiver on each get(). */
    public Provider<app.applications.events.PackageChangeReceiver> getScreenLockController() {
        return new pl.solberia.mimetec.app.di.AppInstallReceiverFactory(this::createAppInstallController);
    }

    /**
     * What runs when an app is installed or changed: the install flow of the registration type, the kiosk's apps, Google Play
     * services, the MTP package checks, the permissions of the companion apps, the backup profile sent to the backup app, the
     * default launcher, the always-on VPN and the metered-data packages: a new controller on each call.
     */
    private app.applications.events.AppInstallController createAppInstallController() {
        app.management.ApplicationManager applicationsPort = getApplicationsPort();
        pl.solberia.mimetec.domain.kiosk.KioskInteractor kioskInteractor = new pl.solberia.mimetec.domain.kiosk.KioskInteractor(
                new app.di.providers.KioskWrapperFactory(kioskModule, () -> createAppManager(), knoxApi, kioskModeEventBusProvider, publishEventBusProvider,
                        knoxHardwareKeyManager, schedulerProvider).get(),
                regTypeProvider.get(), createKioskRepository(), publishEventBus.get());
        pl.solberia.mimetec.domain.backup.BackupRepository backupRepo = new pl.solberia.mimetec.app.di.BackupProfileRepoFactory(realmProvider,
                () -> new pl.solberia.mimetec.data.backup.BackupMapper(GsonProvider.createGson(appContextModule)), new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider)).get();
        return new app.applications.events.AppInstallController(appMetadataStoreProvider, kioskInteractor,
                new app.applications.events.EventBusHolder(afwEnsureGoogleServicesEventBus.get(), applicationsPort),
                (pl.solberia.mimetec.domain.mtp.MtpPackageChecker) new pl.solberia.mimetec.app.di.ServiceSwitchFactory(new pl.solberia.mimetec.app.di.AppDiModule3(),
                        (Provider) databasePort, (Provider) reactionDispatcher, (Provider) notificationApiProvider, () -> applicationsPort, 1).get(),
                () -> new profile.apply.AppPermissionsDependencies(applicationsPort, createPackagePermissionRefresher()),
                new pl.solberia.mimetec.domain.backup.BackupDependencies(new pl.solberia.mimetec.domain.backup.BackupContext(backupRepo, createBackupCommandSender()),
                        backupRepo, applicationsPort),
                new app.applications.events.LauncherPolicyContext(new pl.solberia.mimetec.device.administrator.HomeLauncherPolicy(adminApiProvider.get(),
                        getPackageManager(), getMdmPackageName()), createPolicyRepository()),
                new pl.solberia.mimetec.domain.kiosk.KioskAppChangeHandler(applicationsPort, kioskInteractor),
                new admin.AdminRepoSource(createPolicyRepository(), adminApiProvider.get()),
                new admin.AdminRepoProvider(createPolicyRepository(), adminApiProvider.get()),
                schedulerProvider.get(), applicationsLogger.get(), broadcastLogger());
    }

    /** The runtime permissions a companion app requests, granted through the registration type's permission API: a new one on each call. */
    private app.permission4.PackagePermissionRefresher createPackagePermissionRefresher() {
        return new app.permission4.PackagePermissionRefresher(pl.solberia.mimetec.app.di.ApplicationsPermissionsProvider.providesApplicationsPermissions(dbHelper,
                domainServiceHolder.get(), dagger.internal.DoubleCheck.lazy(getProfileOwnerGuard()), dagger.internal.DoubleCheck.lazy(getGpsFenceManager()),
                dagger.internal.DoubleCheck.lazy(getAdminStateHolder())), new pl.solberia.mimetec.app.di.VersionApiFactory(knoxSupportModule).get());
    }

    /** The commands to the backup app over its messenger (BackupCommandHandler): a new sender on each call. */
    private pl.solberia.mimetec.domain.cmd.backup.BackupCommandSender createBackupCommandSender() {
        return new pl.solberia.mimetec.data.backup.BackupCommandHandler(backupMessenger().get(), new app.messenger.bridge.ResponseMapper(),
                new pl.solberia.mimetec.data.backup.BackupMapper(GsonProvider.createGson(appContextModule)), new contacts2.GsonHolder(GsonProvider.createGson(appContextModule)),
                getApplicationsPort(), calendarApiProvider.get());
    }

    /** The backup app's messenger (a sender to its package over the messenger binder). */
    private Provider<messenger.RemoteMessenger> backupMessenger() {
        return (Provider) new app.providers.KnoxAppsProvider(new pl.solberia.mimetec.device.knox.KnoxModule(), messengerBinder,
                (Provider) new pl.solberia.mimetec.app.di.MultiServiceFactory4(new pl.solberia.mimetec.device.knox.KnoxMarkerA(), (Provider) context,
                        (Provider) () -> getApplicationsPort(), 2),
                () -> new pl.solberia.messenger.logger.SolberiaMessengerLogger((app.config.LoggerConfig) new pl.solberia.mimetec.app.di.MultiProviderFactory2(configModule,
                        (Provider<app.config.LoggerConfig>) () -> loggerConfig(), 1).get()));
    }

    // The policy's application (policyCoordinator's delegate): the policy provider of the registration type, its area
    // providers from the factories that build them, each over the policy API of that type, the policy log and the password steps.

    {
        dagger.internal.DelegateFactory.setDelegate(policyCoordinator, (Provider<app.policy6.PolicyCoordinator>) () -> createPolicyCoordinator());
    }

    /** The policy's application: the steps of the registration type's policy provider, logged ("[POLICY]"), then the password steps. */
    private app.policy6.PolicyCoordinator createPolicyCoordinator() {
        return new pl.solberia.mimetec.app.di.PolicyCoordinatorFactory(policyProviderByRegistration(),
                (Provider) new pl.solberia.mimetec.app.di.CommandFactory(loggerModule, () -> clock.providePolicyConfig(loggerConfig()), 2),
                () -> new app.policy5.PasswordPolicyDependencies(buildIxraRiaController(this),
                        (pl.solberia.mimetec.domain.cmd.password.PasswordExpiryChecker) getAdminReceiverSettingsProvider().get(),
                        new pl.solberia.mimetec.domain.cmd.password.ResetPasswordAfterPolicyApplied(quarantineRepository(),
                                new pl.solberia.mimetec.domain.cmd.HookExecutor(), getPolicyReporterProvider().get(),
                                new pl.solberia.mimetec.domain.enroll.BusEventAwaiter(domainProvider.get())),
                        publishEventBus.get(), (pl.solberia.mimetec.domain.mtp.MtpDependencies) getPolicyRepositoryProvider().get())).get();
    }

    /** The policy provider of the registration type (Knox, device owner, work profile, anti-fraud, else device admin), read on each get(). */
    private Provider<app.policy6.PolicyProvider> policyProviderByRegistration() {
        pl.solberia.mimetec.app.di.SecurityProviderModule module = new pl.solberia.mimetec.app.di.SecurityProviderModule();
        Provider<pl.solberia.mimetec.domain.policy.apply.password.provider.VersionAwarePasswordPolicyProvider> androidPassword =
                (Provider) new pl.solberia.mimetec.app.di.PasswordPolicyMigrationProvider(module,
                        new pl.solberia.mimetec.app.di.ProvidersFactory(new Object(), adminApiProvider, 1), new pl.solberia.mimetec.app.di.VersionApiFactory(knoxSupportModule));
        return (Provider) new pl.solberia.mimetec.app.di.PelleTiaAndPolicyProvider(new Object(), regTypeProvider,
                // Knox: the Knox APIs (password with the lost-mode attempts, applications, clock, SIM and encryption; no location steps).
                new pl.solberia.mimetec.app.di.RealmAndPolicyFactory(deviceOwnerModule,
                        new pl.solberia.mimetec.app.di.MiscServiceProvider2(module, new pl.solberia.mimetec.app.di.SuspendAndPolicyFactory(new Object(),
                                new pl.solberia.mimetec.app.di.PasswordPolicyApiFactory(adminApiProvider), this::createPasswordAttemptContext, knoxApi, 1), 2),
                        () -> new pl.solberia.mimetec.domain.policy.apply.applications.provider.BackupPolicyProvider(new device.policy.KnoxPermissionsPolicy(knoxApi.get())),
                        new pl.solberia.mimetec.app.di.ModuleServiceProvider(new pl.solberia.mimetec.app.di.FunctionalityPolicyModule(),
                                () -> new app.restriction.policy.KnoxFunctionalityPolicy(knoxApi.get()), 3),
                        () -> new pl.solberia.mimetec.domain.policy.apply.location.provider.NoOpLocationPolicyProvider(
                                new devicepolicy.location.KnoxLocationPolicyController(knoxApi.get())),
                        new pl.solberia.mimetec.app.di.MiscProvider2(module, new pl.solberia.mimetec.app.di.SecurityPolicyProvider(module, knoxApi, adminApiProvider,
                                androidSecurityPolicyApiProvider(), new pl.solberia.mimetec.app.di.DualSimPelleTiaHolderProvider(this::createDualSimPelleTia),
                                this::createLorbeRenHandler), 2), 1),
                // Device owner: the admin's APIs (permissions, password, functionality, security) and the location state.
                new pl.solberia.mimetec.app.di.PolicyApplierProvider(module,
                        (Provider) new pl.solberia.mimetec.app.di.MultiProviderFactory2(module, this::createAdminPermissionsPolicy, 2),
                        () -> new pl.solberia.mimetec.domain.policy.apply.password.provider.DevicePasswordPolicyProvider(createDeviceOwnerPasswordPolicyApi()),
                        (Provider) new pl.solberia.mimetec.app.di.LockContainerFactory(policyModule, this::createAdminApiFunctionalityPolicy, 2),
                        (Provider) new pl.solberia.mimetec.app.di.ContextCommandProviders(new Object(), this::createDeviceOwnerSecurityPolicy, 3),
                        (Provider) new pl.solberia.mimetec.app.di.ServiceProviderFactory3(deviceOwnerModule, new pl.solberia.mimetec.app.di.VersionApiFactory(knoxSupportModule),
                                () -> new devicepolicy.location.LocationPolicyController(adminApiProvider.get(), createLocationStateHandler()), 2)),
                // Work profile: the profile's and the parent's password, the applications with the personal apps, the functionality, the
                // security, and their COPE forms.
                new pl.solberia.mimetec.app.di.PolicyApplyAdminFactory(module, adminApiProvider,
                        (Provider) new pl.solberia.mimetec.app.di.MultiProviderFactory(module,
                                () -> new app.password.PasswordPolicyForwarder(createDeviceOwnerPasswordPolicyApi()), 2),
                        (Provider) new pl.solberia.mimetec.app.di.TelecomAndPasswordProvider(new Object(), new pl.solberia.mimetec.app.di.VersionAdminFactory(module, adminApiProvider,
                                new pl.solberia.mimetec.app.di.VersionApiFactory(knoxSupportModule)), 1),
                        () -> new pl.solberia.mimetec.domain.policy.apply.applications.provider.PermissionGrantingPolicyV2Provider(
                                new device.policy.DeviceOwnerPermissionsPolicy(createAdminPermissionsPolicy(), createDefaultUninstallPolicyManager())),
                        () -> new pl.solberia.mimetec.domain.policy.apply.applications.provider.PersonalAppsPolicyProvider(
                                new device.policy.BasicPermissionsPolicy(adminApiProvider.get())),
                        (Provider) new pl.solberia.mimetec.app.di.MultiBindingFactory(new Object(),
                                () -> new app.restriction.policy.DeviceOwnerPolicyDelegate(createAdminApiFunctionalityPolicy()), 3),
                        (Provider) new pl.solberia.mimetec.app.di.LocationManagerFactory(new Object(),
                                () -> new app.restriction.policy.LegacyAdminFunctionalityPolicy(adminApiProvider.get()), 4),
                        (Provider) new pl.solberia.mimetec.app.di.ProviderFactory(new Object(), () -> new app.security.policy.VersionAwareSecurityPolicy(
                                new pl.solberia.mimetec.app.di.VersionApiFactory(knoxSupportModule).get(), adminApiProvider.get(), createDeviceOwnerSecurityPolicy()), 0),
                        (Provider) new pl.solberia.mimetec.app.di.BackupAndSecurityProviderFactory(module,
                                () -> new app.security.policy.ManagedProfileSecurityPolicy(adminApiProvider.get(), createDeviceOwnerSecurityPolicy()), 1),
                        (Provider) new pl.solberia.mimetec.app.di.NetworkStatsFactory(new Object(),
                                () -> new app.password.PasswordPolicyDelegate(createDeviceOwnerPasswordPolicyApi()), 2)),
                // Anti-fraud (a device owner): the communication functionality and the install and reset security.
                () -> new app.policy6.FunctionalitySecurityPolicyProvider(
                        new pl.solberia.mimetec.domain.policy.apply.functionality.provider.CommunicationPolicyProvider(
                                new app.restriction.policy.DelegatingFunctionalityPolicy(createAdminApiFunctionalityPolicy())),
                        (pl.solberia.mimetec.domain.policy.apply.security.provider.InstallAndResetPolicyProvider)
                                new pl.solberia.mimetec.app.di.MiscServiceProvider(new Object(), this::createDeviceOwnerSecurityPolicy, 3).get()),
                // Device admin: Android's password (by version) and core security.
                new pl.solberia.mimetec.app.di.PolicyAndProtocolFactory(module, androidPassword,
                        new pl.solberia.mimetec.app.di.CertificatesAndAdminFactory(new Object(), androidSecurityPolicyApiProvider(), 3), 0),
                1);
    }

    /** The lost-mode part of a password policy: the lost-mode repository and the failed-password handling. */
    private pl.solberia.mimetec.domain.pelletia.PasswordAttemptContext createPasswordAttemptContext() {
        return (pl.solberia.mimetec.domain.pelletia.PasswordAttemptContext) new pl.solberia.mimetec.app.di.FactoryResetPelleTiaProviders(new Object(),
                sessionTokenProvider, adminCommandMapperProvider, 1).get();
    }

    /** The device owner's password API (the admin's, with the lost-mode attempts, over Android's). */
    private app.password.DeviceOwnerPasswordPolicyApi createDeviceOwnerPasswordPolicyApi() {
        return new app.password.DeviceOwnerPasswordPolicyApi(adminApiProvider.get(), createPasswordAttemptContext(),
                new app.password.AndroidPasswordPolicyApi(adminApiProvider.get()));
    }

    /** The admin's applications policy, its uninstall policy the Android Enterprise one. */
    private device.policy.AdminPermissionsPolicy createAdminPermissionsPolicy() {
        return new device.policy.AdminPermissionsPolicy(adminApiProvider.get(), createDefaultUninstallPolicyManager());
    }

    private app.uninstall3.DefaultUninstallPolicyManager createDefaultUninstallPolicyManager() {
        return new pl.solberia.mimetec.app.di.ApplicationPolicyFactory(new pl.solberia.mimetec.app.di.AppModule(),
                new pl.solberia.mimetec.app.di.PolicyRepositoryFactory(realmProvider, this::createPolicyMapper, new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider)),
                () -> new app.model.PackageRealmRepository(realmProvider.get()), () -> new app.download2.RealmApplicationsRepository(realmProvider.get()),
                this::getApplicationsPort).get();
    }

    /** The admin's functionality policy, the default launcher through the home-launcher policy. */
    private app.restriction.policy.AdminApiFunctionalityPolicy createAdminApiFunctionalityPolicy() {
        return new app.restriction.policy.AdminApiFunctionalityPolicy(adminApiProvider.get(),
                new pl.solberia.mimetec.device.administrator.HomeLauncherPolicy(adminApiProvider.get(), getPackageManager(), getMdmPackageName()));
    }

    /** The device owner's security policy (factory reset protection, lost mode on dual SIM, SIM PIN, lock-screen notifications, system updates). */
    private app.security.policy.DeviceOwnerSecurityPolicy createDeviceOwnerSecurityPolicy() {
        return (app.security.policy.DeviceOwnerSecurityPolicy) new pl.solberia.mimetec.app.di.SecurityPolicyFactory(new pl.solberia.mimetec.app.di.SecurityProviderModule(),
                adminApiProvider, knoxApi, (Provider<app.devicecontrol.Session2>) () -> new pl.solberia.mimetec.device.administrator.ActivateDeviceOwnerUseCase(
                        getDevicePolicyManager(), getAdminComponentName()),
                androidSecurityPolicyApiProvider(), new pl.solberia.mimetec.app.di.DualSimPelleTiaHolderProvider(this::createDualSimPelleTia), this::createLorbeRenHandler,
                new pl.solberia.mimetec.app.di.RegTypeDependentFactory(new pl.solberia.mimetec.app.di.DiModule2(), regTypeProvider,
                        () -> new app.keyguard.AdminLockScreenModeApplier(adminApiProvider.get())),
                new pl.solberia.mimetec.app.di.SystemUpdateApiFactory(new pl.solberia.mimetec.app.di.DevicePolicyManagerFactory(context),
                        new pl.solberia.mimetec.app.di.AdminComponentFactory(context), adminApiProvider)).get();
    }

    /** Android's own security settings (encryption, clearing app data, the auto-connect timer, smart lock). */
    private pl.solberia.mimetec.app.di.DeviceEncryptionProvider androidSecurityPolicyApiProvider() {
        return new pl.solberia.mimetec.app.di.DeviceEncryptionProvider(new pl.solberia.mimetec.app.di.SecurityProviderModule(),
                (Provider) new pl.solberia.mimetec.app.di.SecurityInteractionProvider(new Object(),
                        new pl.solberia.mimetec.app.di.SecurityApiFactory(new pl.solberia.mimetec.app.di.DevicePolicyManagerFactory(context), calendarApiProvider,
                                this::securityPatchSource, new pl.solberia.mimetec.app.di.SerialNumberReaderFactory(knoxSupportModule)),
                        this::createPolicyRepository, accountProvider, 0),
                (Provider) new pl.solberia.mimetec.app.di.PelleTiaFactory2(new Object(), () -> new app.policy.clear.ClearDataPolicy(
                        (app.repository.KeyValueStore) new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider).get(), publishEventBus.get()), publishEventBus, 1),
                (Provider) workSchedulerProvider(),
                new pl.solberia.mimetec.app.di.SmartLockApiFactory(new pl.solberia.mimetec.app.di.DevicePolicyManagerFactory(context),
                        new pl.solberia.mimetec.app.di.AdminComponentFactory(context)),
                publishEventBus);
    }

    private pl.solberia.mimetec.domain.pelletia.DualSimPelleTia createDualSimPelleTia() {
        return new pl.solberia.mimetec.domain.pelletia.DualSimPelleTia(simApi(), createPelleTia(), stringResources.get(), sessionTokenProvider.get());
    }

    /** The SIM PIN policy's handler (Knox), as the SIM change builds it. */
    private app.lorberen.LorbeRenHandler createLorbeRenHandler() {
        app.lorberen.LorbeRenRepository lorbeRenRepo = new lorberen.LorbeRenRepositoryImpl(realmProvider.get(),
                new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider).get(), createPolicyRepository());
        return new app.lorberen.LorbeRenHandler(createTelephonyApiProvider().get(), lorbeRenRepo,
                new pl.solberia.mimetec.device.knox.KnoxLorbeRen(knoxApi.get(), new pl.solberia.mimetec.device.knox.LorbeRenResultMapper()),
                new app.lorberen.LorbeRenStatusSender(new app.http.sim.LorbeRenRemote(httpApiProvider.get()), lorbeRenRepo), calendarApiProvider.get());
    }

    // More of the command map: the commands whose name the files tie to one handler, each handler from the
    // factory that builds it and each payload from the mapper whose input and output the handler's payload needs.

    /** The handlers by task.cmd that the files name beside their handler (commandHandlers adds them). */
    private java.util.Map<String, Provider<pl.solberia.mimetec.domain.cmd.CommandHandler<Object>>> statedCommandHandlers() {
        java.util.Map<String, Provider<pl.solberia.mimetec.domain.cmd.CommandHandler<Object>>> handlers = new java.util.HashMap<>();
        // The push's server change (CloudMessageTask): the organisation info, the reaction to a 401 and the data-usage permission.
        handlers.put("configuration.server.change", (Provider) new pl.solberia.mimetec.app.di.SwitchingProviderApplicationUninstall(new Object(),
                registrationHolder, new pl.solberia.mimetec.app.di.PrefsRepositoryFactory(settingsRepositoryModule,
                        new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider), () -> new app.settings2.HttpReactionMapper()),
                () -> createDataUsagePermissionHandler(), 1));
        // The message parser's two commands (messages.MessageCommand): a message is shown; an alarm plays until it is dismissed.
        handlers.put("device.message", (Provider) new pl.solberia.mimetec.app.di.MessageCommandFactory(messageComponent, messageEventBus, databasePort,
                notificationApiProvider, (Provider) new pl.solberia.mimetec.app.di.ApnOrLockTaskFactory(new Object(), regTypeProvider,
                        deviceOwnerLockTaskManager, 1)));
        handlers.put("device.alarm", () -> (pl.solberia.mimetec.domain.cmd.CommandHandler) new pl.solberia.mimetec.domain.cmd.messages.MessageCommand(
                messageEventBus.get(), alarmMessageEventBus.get(), alarmPlayer.get(), reportSender.get(), notificationApiProvider.get(),
                databasePort.get(), createDeviceStateModule(), new app.device.Vibration((android.os.Vibrator) context.get().getSystemService("vibrator"))));
        // The backup app's commands, each sent on to the backup app under its own name (BackupForce, BackupRestoreSupplier, BackupProfileDel).
        Provider<Object> isBackupAppInstalled = new pl.solberia.mimetec.app.di.BackupAndSecurityProviderFactory(new pl.solberia.mimetec.app.di.BackupModule(),
                (Provider) () -> getApplicationsPort(), 0);
        Provider<app.permission4.PackagePermissionRefresher> permissionRefresher = packagePermissionRefresher();
        pl.solberia.mimetec.app.di.BackupProvider backupSender = backupCommandSender();
        handlers.put("backup.force", (Provider) new pl.solberia.mimetec.app.di.ServiceSwitchFactory(appDiModule, isBackupAppInstalled,
                (Provider) permissionRefresher, (Provider) backupSender, (Provider) () -> getApplicationsPort(), 0));
        handlers.put("backup.restore", () -> (pl.solberia.mimetec.domain.cmd.CommandHandler) new pl.solberia.mimetec.domain.cmd.backup.restore.BackupRestoreCmd(
                getApplicationsPort(), (pl.solberia.mimetec.domain.backup.IsBackupAppInstalled) isBackupAppInstalled.get(),
                (pl.solberia.mimetec.domain.cmd.backup.BackupCommandSender) backupSender.get(), permissionRefresher.get()));
        handlers.put("profile.backup.del", (Provider) new pl.solberia.mimetec.app.di.BackupDeleteProvider(appDiModule, backupSender, (Provider) isBackupAppInstalled,
                new pl.solberia.mimetec.app.di.BackupAndPolicyFactory(new Object(), realmProvider,
                        new pl.solberia.mimetec.app.di.BackupMapperFactory(() -> GsonProvider.createGson(appContextModule)),
                        new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider), 0),
                new pl.solberia.mimetec.app.di.LocationProvider(profileRepositoryModule, realmProvider,
                        () -> new app.profile.storage.ProfileDataMapper(calendarApiProvider.get()), 1),
                pl.solberia.mimetec.domain.cmd.HookExecutor::new));
        // The agent's own update, the push's other command (CloudMessageTask): the APK from the payload's URL (ObteTecDataMapper).
        handlers.put("mdm.update", (Provider) obteTecCommandFactory());
        // The kiosk that the user starts or leaves by hand (EnableKioskAction, KioskExitFragment), by the registration type's way.
        handlers.put("profile.kiosk.enable.manual", (Provider) new pl.solberia.mimetec.app.di.MultiProviderFactory3(kioskCommandModule,
                () -> new pl.solberia.mimetec.domain.kiosk.enable.EnableKioskProfile(new app.di.providers.EnableKioskProvider(kioskModule, regTypeProvider,
                        getKioskEnablerProvider(), getKioskLauncherProvider()).get(), createKioskRepository(), publishEventBusProvider.get()), 3));
        // The licence check that a Knox registration queues (RegistrationMaybeMapper): the licence fetched from the server, activated on Knox.
        handlers.put("internal.license.check", (Provider) new pl.solberia.mimetec.app.di.KnoxPolicyHandlerFactory(new pl.solberia.mimetec.device.knox.KnoxModule(),
                () -> new app.license3.LicenseRepository(httpApiProvider.get()), knoxApi));
        handlers.put("profile.kiosk.disable.manual", (Provider) new pl.solberia.mimetec.app.di.KnoxAndKioskFactory(kioskModule,
                new pl.solberia.mimetec.app.di.LockTaskHandlerProvider(new Object(), this::createKioskRepository, createDisableKioskAction(), 1), 1));
        // The anti-fraud registration's clean-up that its deactivation queues (AdministratorTaskAction): lost mode off, the
        // policies revoked, the deactivation sent, the work account removed, the tasks cleared, the permissions revoked. Built
        // here rather than through CleanAntiFraudProvider, which takes the one-off DatabaseApiFactory and PolicyRepoFactory.
        handlers.put("internal.clean.antifraud", () -> (pl.solberia.mimetec.domain.cmd.CommandHandler) new pl.solberia.mimetec.domain.cmd.antifraud.CleanAntiFraud(
                new pl.solberia.mimetec.app.di.RevokeAntiFraudPolicyFactory(adminApiProvider, knoxApi, (Provider) workSchedulerProvider(),
                        new pl.solberia.mimetec.app.di.MaxTimeToLockRevokerFactory(adminApiProvider)).get(),
                createDeviceStateModule(), createPolicyRepository(), publishEventBus.get(), fileManagementApi(), createAppManager(), databasePort.get(),
                getLockTaskController(), domainSettings.get(),
                new pl.solberia.mimetec.app.di.PelleTiaDisableFactory((Provider) sessionTokenProvider, this::getPelleTia).get(),
                createDeactivateSenderProvider().get(),
                new pl.solberia.mimetec.app.di.RevokeAllPermissionsFactory(this::createPermissionManager, this::getDevicePolicyManager, this::getAdminComponentName).get(),
                knoxApi.get(), getApplicationsPort(),
                new pl.solberia.mimetec.app.di.RemoveWorkAccountFactory(adminApiProvider,
                        new pl.solberia.mimetec.app.di.WorkAccountApiFactory(context, this::getAdminComponentName)).get()));
        // The remote-support session's offer and close, the task names RemoteEventCallable reads back.
        Provider<pl.solberia.mimetec.domain.rtc.RtcRegistry> rtcRegistry = rtcRegistry();
        Provider<pl.solberia.mimetec.domain.rtc.RtcManager> rtcManager = (Provider) new pl.solberia.mimetec.app.di.DomainProvider(syncModule,
                new pl.solberia.mimetec.app.di.SpecialAppUninstallProvider(syncModule, (Provider) regTypeProvider,
                        new pl.solberia.mimetec.app.di.MiscProvider3(syncModule, adminApiProvider, 3),
                        new pl.solberia.mimetec.app.di.ToCommandFactory(syncModule, (Provider) knoxApi, 1),
                        new pl.solberia.mimetec.app.di.RecoveryPolicyProvider(1, syncModule), 1),
                this::createPolicyRepository, 2);
        handlers.put("remote.session.offer", (Provider) new pl.solberia.mimetec.app.di.RtcCommandProvider(new pl.solberia.mimetec.app.di.EmptyDiHolder(),
                new pl.solberia.mimetec.app.di.ProvidersFactory(messengerModule, messengerBinder, 2),
                (Provider) new pl.solberia.mimetec.app.di.LockContainerFactory(syncModule, (Provider) () -> getApplicationsPort(), 3),
                () -> new mms.KnoxApiHolder(knoxApi.get()), schedulerProvider, rtcRegistry,
                (Provider) new pl.solberia.mimetec.app.di.MiscProvidersFactory2(new Object(), (Provider) knoxApi, 3),
                pl.solberia.mimetec.domain.cmd.HookExecutor::new, publishEventBus,
                new pl.solberia.mimetec.app.di.VersionApiFactory(knoxSupportModule), credentialsControllerFactory(), rtcManager,
                applicationsOutputAdapterProvider()));
        handlers.put("remote.session.close", (Provider) new pl.solberia.mimetec.app.di.RtcCommandFactory(new pl.solberia.mimetec.app.di.EmptyDiHolder(),
                rtcRegistry, publishEventBus, pl.solberia.mimetec.domain.cmd.HookExecutor::new, rtcManager));
        return handlers;
    }

    /**
     * The remote-support session's channel: the task to the remote-support app over its messenger, the results back (the
     * motions' payload read by the RTC payload mapper), the device's own results through the result sender.
     */
    private Provider<pl.solberia.mimetec.domain.rtc.RtcRegistry> rtcRegistry() {
        Provider<Object> remoteMessenger = (Provider) new app.providers.KnoxAppsProvider(new pl.solberia.mimetec.device.knox.KnoxModule(), messengerBinder,
                () -> new app.packages2.PackagePair(packageName(), "pl.solberia.remote"),
                () -> new pl.solberia.messenger.logger.SolberiaMessengerLogger((app.config.LoggerConfig) new pl.solberia.mimetec.app.di.MultiProviderFactory2(configModule,
                        (Provider<app.config.LoggerConfig>) () -> loggerConfig(), 1).get()));
        return (Provider) new app.factory.LocationAidlProvider(syncModule,
                (Provider) new pl.solberia.mimetec.app.di.ProtocolFactory(kioskModule, (Provider) remoteMessenger,
                        new pl.solberia.mimetec.app.di.RandomGeneratorFactory(), new pl.solberia.mimetec.app.di.ResponseMapperFactory(), schedulerProvider, calendarApiProvider),
                (Provider) eventHolder, (Provider) httpApiProvider, () -> new rtc.RtcPayloadMapper(GsonProvider.createGson(appContextModule)),
                (Provider) adminApiProvider, () -> GsonProvider.createGson(appContextModule), 1);
    }

    /** The payload mappers of those commands (commandArgumentMappers adds them). */
    private java.util.Map<String, Provider<pl.solberia.mimetec.domain.cmd.CmdArgumentParser<Object, Object>>> statedCommandArgumentMappers() {
        java.util.Map<String, Provider<pl.solberia.mimetec.domain.cmd.CmdArgumentParser<Object, Object>>> mappers = new java.util.HashMap<>();
        mappers.put("configuration.server.change", () -> (pl.solberia.mimetec.domain.cmd.CmdArgumentParser) new app.server.ServerChangeCommand(
                app.session.UnauthorizedReactionParser.INSTANCE));
        Provider messageMapper = new pl.solberia.mimetec.app.di.LocationManagerFactory(commandMapperModule, calendarApiProvider, 2);
        mappers.put("device.message", messageMapper);
        mappers.put("device.alarm", messageMapper);
        mappers.put("backup.force", (Provider) new pl.solberia.mimetec.app.di.TaskIdentityMapperProvider(commandMapperModule));
        mappers.put("backup.restore", (Provider) new pl.solberia.mimetec.app.di.TaskIdentityMapperProvider(commandMapperModule));
        mappers.put("profile.backup.del", (Provider) new pl.solberia.mimetec.app.di.ProfileInfoMapperProvider(commandMapperModule));
        mappers.put("mdm.update", (Provider) new pl.solberia.mimetec.app.di.ThemeProvider(0, commandMapperModule));
        return mappers;
    }

    // The profile tasks that a geofencing zone's action queues (ProfileApplyAction: one task per profile of
    // the action, named by its ProfileType, with the profile's own payload). A name is here when one handler of the
    // geofencing reactions takes that ProfileType's payload, with the one parser that gives that payload.

    /** The geofencing profile tasks' handlers (commandHandlers adds them). */
    private java.util.Map<String, Provider<pl.solberia.mimetec.domain.cmd.CommandHandler<Object>>> geofencingCommandHandlers() {
        java.util.Map<String, Provider<pl.solberia.mimetec.domain.cmd.CommandHandler<Object>>> handlers = new java.util.HashMap<>();
        // WallpaperReaction2 (Group WALLPAPER_PROFILE, a WallpaperProfileData): the wallpapers applied by the registration
        // type's way, the profile recorded with the geofencing source.
        Provider<pl.solberia.mimetec.domain.wallpaper.WallpaperHelper> helper = this::createWallpaperHelper;
        pl.solberia.mimetec.app.di.LocationProvider profiles = new pl.solberia.mimetec.app.di.LocationProvider(profileRepositoryModule, realmProvider,
                () -> new app.profile.storage.ProfileDataMapper(calendarApiProvider.get()), 1);
        handlers.put("internal.geofencing.profile.wallpaper.apply", (Provider) new app.factory.GeofencingWallpaperReactionFactory(geofencingModule,
                profiles, this::createWallpaperRemover,
                (Provider) new pl.solberia.mimetec.app.di.WallpaperAndRestrictionProvider(new Object(), regTypeProvider,
                        new pl.solberia.mimetec.app.di.ServiceProviderFactoryAd(new pl.solberia.mimetec.app.di.DiModuleW(), helper, 2),
                        new pl.solberia.mimetec.app.di.RestrictionAndWallpaperProvider(new pl.solberia.mimetec.app.di.WallpaperModule(), helper,
                                adminApiProvider, this::createPolicyRepository, 1),
                        new pl.solberia.mimetec.app.di.WallpaperUseCaseFactory2(new Object(), (Provider) helper, (Provider) knoxApi, 2), 1)));
        // GeofencingFilesProfile (Group FILES_PROFILE, a FilesProfileAddData): the profile's files saved by the files editor.
        handlers.put("internal.geofencing.profile.files.apply", (Provider) new app.factory.GeofencingFilesReactionFactory(geofencingModule,
                profiles,
                new pl.solberia.mimetec.app.di.FilesUseCaseFactory(appDiEmptyModule, wbFactory, calendarApiProvider, filesProvider)));
        return handlers;
    }

    /** Their payloads' parsers (commandArgumentMappers adds them): the wallpaper profile's (WallpaperProfileMapper), the files profile's (FilesProfileAddCommand). */
    private java.util.Map<String, Provider<pl.solberia.mimetec.domain.cmd.CmdArgumentParser<Object, Object>>> geofencingCommandArgumentMappers() {
        java.util.Map<String, Provider<pl.solberia.mimetec.domain.cmd.CmdArgumentParser<Object, Object>>> mappers = new java.util.HashMap<>();
        mappers.put("internal.geofencing.profile.wallpaper.apply", (Provider) new pl.solberia.mimetec.app.di.WallpaperProfileMapperFactory(commandMapperModule));
        mappers.put("internal.geofencing.profile.files.apply", (Provider) new pl.solberia.mimetec.app.di.FilesCommandProvider(commandMapperModule,
                new pl.solberia.mimetec.app.di.FilesApiFactory(context), new pl.solberia.mimetec.app.di.RandomGeneratorFactory()));
        return mappers;
    }

    /** The wallpapers' download, setting and stored profile, as the wallpaper profile's removal and its appliers use them. */
    private pl.solberia.mimetec.domain.wallpaper.WallpaperHelper createWallpaperHelper() {
        app.services.FileStorage fileApi = new pl.solberia.mimetec.app.di.FilesApiFactory(context).get();
        android.view.WindowManager windowManager = (android.view.WindowManager) context.get().getSystemService(Context.WINDOW_SERVICE);
        return new pl.solberia.mimetec.domain.wallpaper.WallpaperHelper(
                new app.wallpaper.WallpaperDownloaderImpl(httpApiProvider.get(), fileApi, new pl.solberia.mimetec.domain.wallpaper.WallpaperFileResolver(fileApi)),
                new app.wallpaper2.WallpaperSetter(android.app.WallpaperManager.getInstance(context.get()),
                        new device.status.ScreenInfo(windowManager, context.get().getResources().getDisplayMetrics())),
                new app.wallpaper.WallpaperRepositoryImpl((app.repository.KeyValueStore) new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider).get(),
                        createProfileRepository(), new app.wallpaper.WallpaperProfileParser(GsonProvider.createGson(appContextModule))),
                fileApi);
    }

    /** The kiosk's end by registration type (Knox kiosk mode, a device owner's lock task, none otherwise). */
    private Provider<app.kiosk3.DisableKioskAction> createDisableKioskAction() {
        return new app.di.providers.RegTypeKioskProvider(kioskModule, regTypeProvider, new app.di.providers.KnoxKioskProvider(kioskModule,
                new app.di.providers.KioskWrapperFactory(kioskModule, () -> createAppManager(), knoxApi, kioskModeEventBusProvider, publishEventBusProvider,
                        knoxHardwareKeyManager, schedulerProvider), new pl.solberia.mimetec.app.di.KioskControllerProvider(context)),
                () -> new pl.solberia.mimetec.domain.kiosk.afw.DisableKioskDeviceOwner(createDeviceOwnerKioskManager(), deviceOwnerLockTaskManager.get(),
                        createKioskRepository(), (pl.solberia.mimetec.domain.kiosk.afw.DisableKioskDependencies) new pl.solberia.mimetec.app.di.ServiceSwitchFactory(
                                kioskModule, () -> new pl.solberia.mimetec.domain.kiosk.afw.KioskSyncDeps(createKioskRepository(),
                                        new app.kiosk.data.KioskTaskSyncImpl(createKioskRepository(), httpApiProvider.get(), calendarApiProvider.get()),
                                        calendarApiProvider.get()), this::createKioskRepository, (Provider) workSchedulerProvider(), (Provider) calendarApiProvider, 2).get()));
    }

    /**
     * The agent's update command: the update strategy of the registration type (the APK installed without interaction, or the
     * user asked through a notification), the clean-up once updated, and the stored command records.
     */
    private pl.solberia.mimetec.app.di.ObteTecCommandFactory obteTecCommandFactory() {
        Provider<pl.solberia.mimetec.domain.obtetec.ApplicationFilesHelper> helper = () ->
                new pl.solberia.mimetec.domain.obtetec.ApplicationFilesHelper(new app.device.ApplicationDirectory(context.get()));
        Provider<pl.solberia.mimetec.domain.application.AppInstallationPolicyRestorer> restorer = () ->
                new pl.solberia.mimetec.domain.application.AppInstallationPolicyRestorer(adminApiProvider.get(), createPolicyRepository(), regTypeProvider.get());
        Provider<pl.solberia.mimetec.domain.obtetec.OnMdmUpdatedHandler> onMdmUpdated = (Provider) new pl.solberia.mimetec.app.di.CertificateObteTecProviders(
                new Object(), (Provider) this::fileManagementApi, helper, restorer, 1);
        Provider<Object> updateStrategies = new pl.solberia.mimetec.app.di.CertificateAndUpdateProvider(new pl.solberia.mimetec.app.di.EmptyAppModule2(), regTypeProvider,
                new pl.solberia.mimetec.app.di.ObteTecUseCaseFactory(new pl.solberia.mimetec.app.di.EmptyAppModule2(),
                        () -> new app.update.ObteTecRepository(httpApiProvider.get(), fileManagementApi(), helper.get()), this::getApplicationsPort,
                        notificationApiProvider, this::getMdmPackageName, onMdmUpdated, applicationsLogger,
                        () -> new pl.solberia.mimetec.domain.application.ApplicationStatusProvider(adminApiProvider.get(), regTypeProvider.get()), restorer),
                new pl.solberia.mimetec.app.di.ObteTecProvider(new pl.solberia.mimetec.app.di.EmptyAppModule2(),
                        (pl.solberia.mimetec.app.di.NotificationApiFactory) notificationApiProvider), 1);
        return new pl.solberia.mimetec.app.di.ObteTecCommandFactory(new pl.solberia.mimetec.app.di.TitlePlaceholderModule(), applicationsOutputAdapterProvider(),
                new pl.solberia.mimetec.app.di.MdmPackageNameProvider(context), onMdmUpdated,
                new pl.solberia.mimetec.app.di.ObteTecFactory2(new pl.solberia.mimetec.app.di.EmptyAppModule2(), (Provider) updateStrategies),
                new pl.solberia.mimetec.app.di.LocalDataSourceFactory(envelopeSyncModule, realmProvider,
                        () -> new app.sync3.EnvelopeMapper(new idgen.IdGenerator()), calendarApiProvider, this::createPrefsDao));
    }

    /** The backup app's command sender over its messenger (the responses read by the messenger, backup and task-data mappers). */
    private pl.solberia.mimetec.app.di.BackupProvider backupCommandSender() {
        return new pl.solberia.mimetec.app.di.BackupProvider(new pl.solberia.mimetec.app.di.DiModule4(), backupMessenger(),
                new pl.solberia.mimetec.app.di.ResponseMapperFactory(), new pl.solberia.mimetec.app.di.BackupMapperFactory(() -> GsonProvider.createGson(appContextModule)),
                (Provider) new pl.solberia.mimetec.app.di.KioskDeleteFactory(contactsProfileModule, () -> GsonProvider.createGson(appContextModule), 1),
                applicationsOutputAdapterProvider(), calendarApiProvider);
    }

    /** The refresh of an app's runtime permissions over the permission API of the registration type (Knox, enterprise, plain Android). */
    private Provider<app.permission4.PackagePermissionRefresher> packagePermissionRefresher() {
        pl.solberia.mimetec.app.di.AndroidApplicationsPermissionsApiProvider android =
                new pl.solberia.mimetec.app.di.AndroidApplicationsPermissionsApiProvider(this::getPackageManager);
        return new pl.solberia.mimetec.app.di.GrantRequiredPermissionsProvider(new pl.solberia.mimetec.app.di.ApplicationsPermissionsProvider(
                new pl.solberia.mimetec.app.di.AppModule(), regTypeProvider,
                new pl.solberia.mimetec.app.di.EnterpriseApplicationsPermissionsApiProvider(this::getDevicePolicyManager, this::getAdminComponentName, android),
                new pl.solberia.mimetec.app.di.KnoxApplicationsPermissionsApiProvider(knoxApiProvider, android), android),
                new pl.solberia.mimetec.app.di.VersionApiFactory(knoxSupportModule));
    }

    /** The new-message bus that the message command posts to and the messages screen reads: one for the process. */
    public final Provider<pl.solberia.mimetec.domain.cmd.messages.MessageEventBus> messageEventBus = dagger.internal.DoubleCheck.provider(
            (Provider<pl.solberia.mimetec.domain.cmd.messages.MessageEventBus>) app.messages.IntEventRelay::new);

    /** The alarm's sound player (the alarm sound downloaded over the HTTP API): one for the process, as it holds the playing sound. */
    public final Provider<locktask.LockTaskListener> alarmPlayer = dagger.internal.DoubleCheck.provider((Provider) new app.factory.ConnectivityAudioProvider(
            new LegacyModule(), () -> AppComponent.this.context.get(), () -> AppComponent.this.context.get().getSystemService("audio"),
            () -> new download.AlarmSoundStorage(AppComponent.this.context.get(), (app.download.ApiSingleProvider) httpApiProvider.get()), 1));

    /** The data-usage permission's handler (its state, its report over the HTTP API and the registration settings), as the start-up observers build it. */
    private app.permission4.DataUsagePermissionHandler createDataUsagePermissionHandler() {
        return new app.permission4.DataUsagePermissionHandler(accountProvider.get(),
                new pl.solberia.mimetec.app.di.PermissionRepoFactory(new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider)).get(),
                new pl.solberia.mimetec.app.di.PermissionSenderFactory(httpApiProvider).get(),
                new app.permissions2.AppOpsChecker(getMdmPackageName(), (android.app.AppOpsManager) context.get().getSystemService("appops")),
                (app.settings.RegistrationSettings) new pl.solberia.mimetec.app.di.PrefsRepositoryFactory(settingsRepositoryModule,
                        new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider), () -> new app.settings2.HttpReactionMapper()).get());
    }

    // The splash screen's time-zone receiver (the receiver registry's adapterProvider slot).

    /**
     * The receiver registry's time-zone receiver: on each time zone change the automatic time zone is set back to the active
     * policy's value when it differs; a new receiver on each get().
     */
    public Provider<device.receivers.FilteredReceiver> getAdapterProvider() {
        return (Provider) new app.events3.ScreenEventReceiverFactory(new pl.solberia.mimetec.app.di.UseCaseFactory(
                new pl.solberia.mimetec.app.di.PasswordResetFactory(adminApiProvider, () -> createPolicyRepository(), 2),
                new pl.solberia.mimetec.app.di.ContentResolverProvider(1, (Provider) () -> context.get().getContentResolver()), regTypeProvider, schedulerProvider),
                new pl.solberia.mimetec.app.di.GsonProviderFactory(new pl.solberia.mimetec.app.di.PlaceholderModuleTwo(),
                        () -> pl.solberia.mimetec.app.di.LocationCommandProvider.provideBroadcastConfig(configModule, loggerConfig()), 2), 1);
    }

    // The splash screen's app-uninstall receiver (the receiver registry's ringtonePolicy slot).

    /** The receiver registry's app-uninstall receiver: the packages removed to the app-uninstall controller, a new receiver on each get(). */
    public Provider<app.uninstall.PackageRemovedReceiver> getRingtonePolicy() {
        return new pl.solberia.mimetec.app.di.AppUninstallReceiverFactory(this::createAppUninstallController, () -> broadcastLogger());
    }

    /**
     * What runs when an app is removed, once the agent is activated: the backup, authenticator and geofencing apps' own handling,
     * the kiosk's apps, the app's managed configuration and its uninstall policy, the MTP check of the installed apps.
     */
    private app.uninstall.AppUninstallController createAppUninstallController() {
        app.management.ApplicationManager applicationsPort = getApplicationsPort();
        Provider<app.action.GeofencingRepository> geofencingRepo = new pl.solberia.mimetec.app.di.GeofencingRepositoryProvider(realmProvider,
                this::createGeofencingActionMapper);
        Provider<Object> backupRepo = new pl.solberia.mimetec.app.di.BackupProfileRepoFactory(realmProvider,
                () -> new pl.solberia.mimetec.data.backup.BackupMapper(GsonProvider.createGson(appContextModule)), new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider))::get;
        return new app.uninstall.AppUninstallController(applicationsLogger.get(),
                (pl.solberia.mimetec.domain.application.uninstall.HandleSpecialAppUninstalled) new pl.solberia.mimetec.app.di.SpecialAppUninstallProvider(
                        new pl.solberia.mimetec.app.di.AppModule(), () -> applicationsPort,
                        new pl.solberia.mimetec.app.di.ServiceProviderFactory1(new pl.solberia.mimetec.app.di.DiModule4(), backupRepo, 1),
                        new app.factory.CaseProvider(1, getRemoveAccountProvider()),
                        new pl.solberia.mimetec.app.di.SimInfoAndInactivityProvider(new Object(),
                                new pl.solberia.mimetec.app.di.DelKnoxSwitch(new Object(), geofencingRepo, geofencingActions(), 1), geofencingRepo, 0), 0).get(),
                (pl.solberia.mimetec.domain.kiosk.KioskContext) new pl.solberia.mimetec.app.di.FileProvider2(kioskModule, () -> createKioskRepository(), publishEventBus, 2).get(),
                new pl.solberia.mimetec.app.di.AppConfigurationFactory(new pl.solberia.mimetec.app.di.AdminModule(), adminApiProvider, regTypeProvider::get,
                        new pl.solberia.mimetec.app.di.ManagedConfigSwitch(new Object(), realmProvider, 1), this::createCertificateManager).get(),
                (pl.solberia.mimetec.domain.application.uninstall.ApplicationPolicyHolder) new pl.solberia.mimetec.app.di.ApplicationModuleFactory(new Object(),
                        () -> new app.model.PackageRealmRepository(realmProvider.get()), 0).get(),
                new pl.solberia.mimetec.app.di.VerifyAppInstalledFactory(databasePort, () -> applicationsPort,
                        () -> (pl.solberia.mimetec.domain.mtp.MtpPackageChecker) new pl.solberia.mimetec.app.di.ServiceSwitchFactory(new pl.solberia.mimetec.app.di.AppDiModule3(),
                                (Provider) databasePort, (Provider) reactionDispatcher, (Provider) notificationApiProvider, () -> applicationsPort, 1).get()).get(),
                new pl.solberia.mimetec.app.di.ObserveActivatedFactory(domainProvider).get(),
                applicationsPort, schedulerProvider.get());
    }

    /** The actions that the geofencing zones apply and revoke (deactivate, wipe, lost mode, policy, profiles): a new factory on each get(). */
    private Provider<Object> geofencingActions() {
        return new pl.solberia.mimetec.app.di.ManagerFactory(kioskModule,
                () -> new zenrenia.DeactivateAction(deactivateByRegistration.get()),
                new pl.solberia.mimetec.app.di.SwitchingProviderMigration(new Object(), createDeactivateSenderProvider(), wipeByRegistration, 1),
                () -> new zenrenia.PelleTiaAction(createPelleTia()),
                () -> new zenrenia.ApplyPolicyAction(createPolicyRepository(), policyCoordinator.get()),
                () -> new zenrenia.ProfileApplyAction(taskQueueProvider.get()),
                () -> new app.pelletia.RepoPelleTiaAction(createPolicyRepository(), policyCoordinator.get()),
                () -> new app.pelletia.GeofencingPelleTiaAction(createPelleTia()),
                () -> new app.pelletia.ProfileRevokeAction(taskQueueProvider.get()), 1);
    }

    /** The certificate manager (fetch, install and remove, the certificates' bindings) over the certificates' repository, as the admin receiver builds it. */
    private certificate.CertificateManager createCertificateManager() {
        app.certificates.CertificateFeatureImpl inputPort = certificatesInputPort();
        pl.solberia.mimetec.feature.certificates.domain.eventbus.CertificateChangeEventBus eventBus = certificateChangeEventBusProvider.get();
        pl.solberia.mimetec.feature.certificates.domain.usecase.ProfileFetcher fetchCertificate = new pl.solberia.mimetec.feature.certificates.domain.usecase.ProfileFetcher(inputPort);
        pl.solberia.mimetec.feature.certificates.domain.usecase.CertificateLookup lookup = new pl.solberia.mimetec.feature.certificates.domain.usecase.CertificateLookup(inputPort);
        pl.solberia.mimetec.feature.certificates.domain.usecase.CertificateInstaller installer = valvoRioStore();
        pl.solberia.mimetec.feature.certificates.domain.usecase.RemoveCertificateUseCase remover = certificateUsageChecker();
        return app.certificates.di.CertificateServiceFactory.createCertificateService(certificatesModule, fetchCertificate,
                new pl.solberia.mimetec.feature.certificates.domain.usecase.CertificateTypeRouter(inputPort),
                new pl.solberia.mimetec.feature.certificates.domain.usecase.BoundCertificateChecker(inputPort), eventBus,
                pl.solberia.mimetec.app.di.MultiServiceFactory2.createRemoveCertificateUseCase(certificatesModule, inputPort,
                        new pl.solberia.mimetec.feature.certificates.domain.usecase.CanRemoveCertificate(inputPort),
                        new pl.solberia.mimetec.feature.certificates.domain.usecase.UninstallCertificateFileUseCase(inputPort, new inputport.InputPortHolder(inputPort)),
                        new pl.solberia.mimetec.feature.certificates.domain.usecase.BindingRemover(inputPort)),
                app.certificates.di.AddValvoRioFactory.createAddValvoRio(certificatesModule, eventBus, fetchCertificate, installer, inputPort),
                pl.solberia.mimetec.app.di.UseCaseFactory2.Companion.createRemoveUnusedValvoRio(inputPort, certificatesModule, eventBus, lookup, remover),
                pl.solberia.mimetec.app.di.ValvoRioFactory.createValvoRio(inputPort, certificatesModule, eventBus, lookup, remover),
                inputPort, installer, remover);
    }

    // The deactivation by registration type, which the help desk, the manage-space screen, the recovery, the 401
    // reaction, the inactivity worker, the Knox deferred action, the deactivate command and the enrolment's abort run.
    // DeactivateUseCaseProvider picks one of six handlers by the stored registration type and the admin API's checks; each
    // handler is built on the get() that picks it. The anti-fraud one is built here rather than through DeactivateUseCaseFactory,
    // whose stored-task source is a CommandRepoFactory (it yields no LocalEventDao); the device-admin and device-owner ones rather
    // than through DeactivateCmdFactory and DeactivateUseCaseProvider2, which take the one-off DatabaseApiFactory and
    // CertificateServiceFactory.

    {
        dagger.internal.DelegateFactory.setDelegate(deactivateByRegistration,
                (Provider<pl.solberia.mimetec.domain.deactivate.DeactivateHandler>) () -> createDeactivateUseCaseProvider().get());
    }

    private pl.solberia.mimetec.app.di.DeactivateUseCaseProvider createDeactivateUseCaseProvider() {
        pl.solberia.mimetec.app.di.DiModuleHolder module = new pl.solberia.mimetec.app.di.DiModuleHolder();
        pl.solberia.mimetec.app.di.CloudMessagingRepoFactory topicSubscriptionManager = topicSubscriptionManagerProvider();
        pl.solberia.mimetec.app.di.DeactivateSenderProvider sender = new pl.solberia.mimetec.app.di.DeactivateSenderProvider((Provider) eventHolder,
                () -> new app.deactivate.DeactivateMessageMapper(GsonProvider.createGson(appContextModule)), (Provider) calendarApiProvider);
        return new pl.solberia.mimetec.app.di.DeactivateUseCaseProvider(module, domainServiceHolder,
                new pl.solberia.mimetec.app.di.DeactivateUseCaseFactory2(module, domainSettings, commandHolder, domainProvider, topicSubscriptionManager,
                        databasePort, publishEventBus),
                () -> new pl.solberia.mimetec.domain.deactivate.DeactivateByRepo(domainSettings.get(), commandHolder.get(), domainProvider.get(),
                        topicSubscriptionManager.get(), quarantineRepository(), taskQueueProvider.get()),
                this::createDeactivationSequence, this::createDeactivateManagedDevice,
                new pl.solberia.mimetec.app.di.DeactivateUseCaseProvider3(module, domainSettings, commandHolder, domainProvider, adminApiProvider,
                        new pl.solberia.mimetec.app.di.DeactivateLocalOnlyProvider(domainSettings, commandHolder, domainProvider, topicSubscriptionManager,
                                databasePort, publishEventBus),
                        sender, deactivationSmartLockApi(), topicSubscriptionManager),
                (Provider) new pl.solberia.mimetec.app.di.DeactivateCopeFactory(module, domainSettings, commandHolder, domainProvider, sender, adminApiProvider,
                        topicSubscriptionManager),
                adminApiProvider);
    }

    /** The push topics' manager (the server's topic is unsubscribed on deactivation): a new one on each get(). */
    private pl.solberia.mimetec.app.di.CloudMessagingRepoFactory topicSubscriptionManagerProvider() {
        return new pl.solberia.mimetec.app.di.CloudMessagingRepoFactory(cloudMessagingApi, this::createCredentialsRepository);
    }

    private pl.solberia.mimetec.app.di.SmartLockApiFactory deactivationSmartLockApi() {
        return new pl.solberia.mimetec.app.di.SmartLockApiFactory(new pl.solberia.mimetec.app.di.DevicePolicyManagerFactory(context),
                new pl.solberia.mimetec.app.di.AdminComponentFactory(context));
    }

    /** The device admin's deactivation (DeactivateCmdFactory's steps): every profile and policy the agent set is undone. */
    private pl.solberia.mimetec.domain.deactivate.DeactivationSequence createDeactivationSequence() {
        return new pl.solberia.mimetec.domain.deactivate.DeactivationSequence(activityManager(),
                (app.services.FileStorage) new pl.solberia.mimetec.app.di.MiscProvider3(new pl.solberia.mimetec.app.di.AppModule(), context, 0).get(),
                databasePort.get(), createCertificateManager(), domainSettings.get(), commandHolder.get(), domainProvider.get(),
                notificationApiProvider.get(), workSchedulerProvider().get(), new app.install3.AppInstallCommandHolder(createBackupCommandSender()),
                new pl.solberia.mimetec.domain.backup.BackupDeleteScheduler(createBackupCommandSender()), topicSubscriptionManagerProvider().get(),
                createFilesProfileBulkRemover(), createGeofencingSender(), createRemoveConnectivityProfile(), createContactsApi(),
                (pl.solberia.mimetec.domain.deactivate.DeactivationDependencies) new pl.solberia.mimetec.app.di.DeactivateUseCaseFactory3(
                        new pl.solberia.mimetec.app.di.DiModuleHolder(), adminApiProvider, knoxApi).get(),
                createLocationProfileRestorer(), new pl.solberia.mimetec.app.di.MaxTimeToLockRevokerFactory(adminApiProvider).get(),
                createSolberiaUnlock(), new app.lorberen.LorbeRenFlow(createLorbeRenHandler()), createWallpaperRemover());
    }

    /** The device owner's deactivation (DeactivateUseCaseProvider2's 28 parts): lost mode, kiosk, policies and profiles undone, then sent. */
    private pl.solberia.mimetec.domain.deactivate.DeactivateManagedDevice createDeactivateManagedDevice() {
        app.services.VersionApi versionApi = new pl.solberia.mimetec.app.di.VersionApiFactory(knoxSupportModule).get();
        return new pl.solberia.mimetec.domain.deactivate.DeactivateManagedDevice(new pl.solberia.mimetec.app.di.FilesApiFactory(context).get(),
                databasePort.get(), createCertificateManager(), domainSettings.get(), commandHolder.get(), domainProvider.get(),
                new pl.solberia.mimetec.app.di.RemoveWorkAccountFactory(adminApiProvider,
                        new pl.solberia.mimetec.app.di.WorkAccountApiFactory(context, this::getAdminComponentName)).get(),
                notificationApiProvider.get(),
                new pl.solberia.mimetec.domain.apn.ApnRepositoryHolder(databasePort.get(), new pl.solberia.mimetec.app.di.ApnRepoFactory(
                        new pl.solberia.mimetec.app.di.ApnModule(), regTypeProvider,
                        () -> new apn.ApnOverridePolicy(getDevicePolicyManager(), getAdminComponentName(), apn.ApnSettingMapper.INSTANCE)).get(), versionApi),
                new pl.solberia.mimetec.domain.application.configuration.ApplicationConfigurationDependencies(adminApiProvider.get(), getApplicationsPort()),
                createAppRestrictionRemoval(), new pl.solberia.mimetec.domain.backup.BackupDeleteScheduler(createBackupCommandSender()),
                topicSubscriptionManagerProvider().get(), createFilesProfileBulkRemover(), createGeofencingSender(),
                new pl.solberia.mimetec.app.di.PelleTiaDisableFactory((Provider) sessionTokenProvider, this::getPelleTia).get(),
                createRemoveConnectivityProfile(), createContactsApi(),
                (pl.solberia.mimetec.domain.deactivate.DeactivateSender) createDeactivateSenderProvider().get(),
                new pl.solberia.mimetec.app.di.RemoveKioskFactory(createDisableKioskAction(), this::createKioskRepository, publishEventBus,
                        () -> new pl.solberia.mimetec.domain.kiosk.KioskProfileHandler(
                                new pl.solberia.mimetec.app.di.KioskFileStorageProvider(new pl.solberia.mimetec.app.di.FilesApiFactory(context)).get(),
                                createProfileRepository(), new pl.solberia.mimetec.app.di.GeofencingRepositoryProvider(realmProvider,
                                        this::createGeofencingActionMapper).get())).get(),
                createLocationProfileRestorer(),
                new pl.solberia.mimetec.app.di.RevokeAllPermissionsFactory(this::createPermissionManager, this::getDevicePolicyManager,
                        this::getAdminComponentName).get(),
                new app.policy5.PolicyApis(adminApiProvider.get(), createDefaultUninstallPolicyManager(), deactivationSmartLockApi().get(),
                        new pl.solberia.mimetec.device.administrator.ActivateDeviceOwnerUseCase(getDevicePolicyManager(), getAdminComponentName()),
                        knoxApi.get(), workSchedulerProvider().get(),
                        new pl.solberia.mimetec.app.di.SystemUpdateApiFactory(new pl.solberia.mimetec.app.di.DevicePolicyManagerFactory(context),
                                new pl.solberia.mimetec.app.di.AdminComponentFactory(context), adminApiProvider).get()),
                new pl.solberia.mimetec.app.di.MaxTimeToLockRevokerFactory(adminApiProvider).get(), deactivationSmartLockApi().get(),
                new app.lorberen.LorbeRenFlow(createLorbeRenHandler()), createWallpaperRemover(),
                new pl.solberia.mimetec.domain.wifi.WifiConfigurator(createWifiApi(), new pl.solberia.mimetec.app.di.WifiProfileRepoFactory(realmProvider).get()));
    }

    /** The files profiles' removal: each stored files profile's files deleted and the profile dropped. */
    private pl.solberia.mimetec.domain.cmd.files.FilesProfileBulkRemover createFilesProfileBulkRemover() {
        return new pl.solberia.mimetec.domain.cmd.files.FilesProfileBulkRemover(createProfileRepository(),
                new pl.solberia.mimetec.domain.files.FileInfoSaver(wbFactory.get(), filesProvider.get(),
                        pl.solberia.mimetec.app.di.FilesRepositoryProvider.createFilesRepository(appDiEmptyModule, createFileApi(), context.get(),
                                context.get().getContentResolver())));
    }

    /** The geofencing app's requests over its messenger (the geofences deleted on deactivation). */
    private geofencing.GeofencingSender createGeofencingSender() {
        Provider<app.messenger.MessengerApi> messengerApi = (Provider) new pl.solberia.mimetec.app.di.ProtocolFactory(kioskModule, geofencingMessenger(),
                new pl.solberia.mimetec.app.di.RandomGeneratorFactory(), new pl.solberia.mimetec.app.di.ResponseMapperFactory(), schedulerProvider, calendarApiProvider);
        return new pl.solberia.mimetec.app.di.GeofencingSenderFactory(kioskModule, messengerApi, this::createGeofencingActionMapper).get();
    }

    /** The connectivity profile's removal: its Knox restrictions revoked and its stored data cleared. */
    private app.profile2.PelleTiaContext createRemoveConnectivityProfile() {
        app.profile2.ConnectivityProfileManager connectivityProfile = createConnectivityProfileManager();
        return new app.factory.RemoveConnectivityProfileFactory(connectivityProfile::getRevokeProfile, connectivityProfile::getRepo, knoxApi).get();
    }

    /** The contacts that the contacts profile added, over the accounts and the contacts provider. */
    private contacts.ContactsApi createContactsApi() {
        return new pl.solberia.mimetec.app.di.ContactsApiFactory(accountManager, context, () -> new contacts2.RealmAccountStore(realmProvider.get()),
                () -> new pl.solberia.mimetec.device.contacts.ContactIdQuery(context.get().getContentResolver()), this::createProfileRepository,
                () -> context.get().getContentResolver()).get();
    }

    /** The location profile's removal: the stored profile dropped and the app restrictions it set revoked. */
    private pl.solberia.mimetec.domain.location.profile.LocationProfileRestorer createLocationProfileRestorer() {
        return new app.di.location.RemoveLocationProfileFactory(this::createLocationSession, (Provider) googleLocationApi, () -> {
            restrictions.RestrictionContext restrictionState = restrictionContext.get();
            return new restrictions.RevokeRestrictionsFlow(new restrictions.RestrictionHandler(restrictionState, calendarApiProvider.get(),
                    new pl.solberia.mimetec.domain.location.restrictions.enable.DefaultEnableRestriction(restrictionState, createRestrictionRepo(),
                            getApplicationsPort())), restrictionState);
        }, schedulerProvider).get();
    }

    /** The unlock by registration type (UnlockAndKioskFactory kind 0): Knox, Android Enterprise or the plain admin flag. */
    private app.unlock.CompletableUseCase createSolberiaUnlock() {
        app.unlock.UnlockAndroid unlockAndroid = new app.unlock.UnlockAndroid(new app.policy.clear.ClearDataPolicy(
                (app.repository.KeyValueStore) new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider).get(), publishEventBus.get()));
        return (app.unlock.CompletableUseCase) new pl.solberia.mimetec.app.di.UnlockAndKioskFactory(new Object(), (Provider) regTypeProvider,
                () -> new app.unlock.UnlockAndSetupKnox(unlockAndroid, knoxApi.get(), getMdmPackageName(), getApplicationsPort()),
                () -> unlockAndroid, () -> new app.unlock.UnlockAndActivateAdmin(unlockAndroid, adminApiProvider.get()), 0).get();
    }

    /** The wallpaper profile's removal, by registration type (Knox or the wallpaper manager). */
    private pl.solberia.mimetec.domain.wallpaper.WallpaperRemover createWallpaperRemover() {
        return (pl.solberia.mimetec.domain.wallpaper.WallpaperRemover) new pl.solberia.mimetec.app.di.RemoveWallpaperFactory(knoxModule, domainServiceHolder, knoxApi,
                this::createWallpaperHelper).get();
    }

    /** The app-restriction profile's removal, by registration type (DelRestrictionFactory). */
    private pl.solberia.mimetec.domain.application.restriction.RestrictionContext createAppRestrictionRemoval() {
        Provider<pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo> appRestrictionRepo = new pl.solberia.mimetec.app.di.AppRestrictionRepoFactory(realmProvider,
                () -> new app.restriction.storage.RestrictionMapper(GsonProvider.createGson(appContextModule)),
                () -> new app.restriction.storage.GsonRestrictionMapper(GsonProvider.createGson(appContextModule)),
                () -> packagematch.PatternMatcherFactory.INSTANCE, () -> createProfileRepository());
        Provider<app.management.ApplicationManager> applicationsPort = () -> getApplicationsPort();
        pl.solberia.mimetec.app.di.ListRestrictionResolverFactory helper = new pl.solberia.mimetec.app.di.ListRestrictionResolverFactory(
                () -> packagematch.PatternMatcherFactory.INSTANCE);
        return new pl.solberia.mimetec.domain.application.restriction.RestrictionContext(appRestrictionRepo.get(),
                (pl.solberia.mimetec.domain.application.restriction.del.DelByRegistration) new pl.solberia.mimetec.app.di.DelRestrictionFactory(
                        new pl.solberia.mimetec.app.di.DelRestrictionModule(), regTypeProvider,
                        new pl.solberia.mimetec.app.di.DelDeviceOwnerFactory((Provider) schedulerProvider, applicationsPort, appRestrictionRepo, helper),
                        new pl.solberia.mimetec.app.di.DelWorkProfileFactory((Provider) schedulerProvider, applicationsPort, appRestrictionRepo, helper),
                        new pl.solberia.mimetec.app.di.DelKnoxFactory(applicationsPort, helper),
                        new pl.solberia.mimetec.app.di.DelUnsupportedFactory(regTypeProvider),
                        new pl.solberia.mimetec.app.di.DelCopeProfileFactory((Provider) schedulerProvider, applicationsPort, appRestrictionRepo, helper),
                        adminApiProvider).get());
    }
    // The enrolment wizard's view models (EnrollActivity, EnrollFragment, CustomEulaFragment, EnrollLogsFragment
    // and LoadingFragment read them through the view-model map): the enrolment use case with its steps, each from the factory
    // that builds its type.

    /** The enrolment's log, which the wizard writes and its logs screen reads: one for the process. */
    public final Provider<app.transfer.ErrorLog> enrollLogsLocalDao = dagger.internal.DoubleCheck.provider((Provider) this::createEnrollLog);

    /** The enrolment's steps as the wizard shows them: one for the process, its logger the enrolment's. */
    public final Provider<pl.solberia.mimetec.app.ui.enroll.EnrollStateMachine> enrollStateMachine = dagger.internal.DoubleCheck.provider((Provider)
            new pl.solberia.mimetec.app.di.CertificateEnrollFactory(new pl.solberia.mimetec.app.di.EnrollModule(), (Provider) this::createEnrollLogger, 1));

    /** The signature of the automatic enrolment's acknowledgement: the HMAC-SHA512 signer that its module's factory builds. */
    public final Provider<signature.SignatureGenerator> enrollSignatureCalculator = dagger.internal.DoubleCheck.provider((Provider)
            new pl.solberia.mimetec.app.di.WifiStateControllerFactory(0, new pl.solberia.mimetec.app.di.EmptyModuleHolder()));

    private Object createEnrollLog() {
        return new pl.solberia.mimetec.app.di.ServiceProvidersFactory(new pl.solberia.mimetec.app.di.ModuleMarker(), calendarApiProvider, 1).get();
    }

    private app.command3.LifecycleCallbacks createEnrollLogger() {
        return new pl.solberia.mimetec.app.module_logger.EnrollLogger(pl.solberia.mimetec.app.di.EnrollLoggerConfigFactory.create(loggerModule, loggerConfig()));
    }

    /** The login to the management server (AuthenticateUseCase), which the enrolment and the provisioning mode send. */
    private app.auth.AuthenticateUseCase createAuthenticateUseCase() {
        return new app.auth.AuthenticateUseCase((app.auth.AuthSender) new pl.solberia.mimetec.app.di.EnrollAndRegistrationFactory(
                new pl.solberia.mimetec.app.di.ModuleMarker(), (Provider) httpApiProvider, () -> GsonProvider.createGson(appContextModule), 1).get(),
                deviceStatusSource(), networkStatusSource());
    }

    private pl.solberia.mimetec.app.ui.kiosk.settings.SettingsDependencies createKioskSettingsDependencies() {
        return new pl.solberia.mimetec.app.ui.kiosk.settings.SettingsDependencies(getLockTaskController(), getApplicationsPort());
    }

    private pl.solberia.mimetec.app.ui.kiosk.settings.RemoveSettingsFromLockTaskApps createRemoveSettingsFromLockTaskApps() {
        return new pl.solberia.mimetec.app.ui.kiosk.settings.RemoveSettingsFromLockTaskApps(getLockTaskController(), createKioskRepository(), getApplicationsPort());
    }

    private void putEnrollViewModels() {
        pl.solberia.mimetec.app.di.EnrollModule enrollModule = new pl.solberia.mimetec.app.di.EnrollModule();
        pl.solberia.mimetec.app.di.ModuleMarker marker = new pl.solberia.mimetec.app.di.ModuleMarker();
        Provider permissionApi = this::getPermissionManager;
        Provider<pl.solberia.mimetec.domain.registration.RegistrationStorage> registrationInfo = registrationHolder;
        Provider<pl.solberia.mimetec.domain.status.DeviceInfoSource> hardwareApi = this::deviceStatusSource;
        Provider<pl.solberia.mimetec.domain.status.SoftwareInfoApi> softwareApi = this::networkStatusSource;
        Provider<app.auth.AuthenticateUseCase> authenticateDevice = this::createAuthenticateUseCase;
        Provider regTypeValidator = new pl.solberia.mimetec.app.di.ServiceProviderFactoryAa(marker, adminApiProvider,
                () -> pl.solberia.mimetec.app.di.KnoxSupportInfoProvider.provideKnoxSupportInfo(knoxStatusModule, knoxApiProvider.get(),
                        dagger.internal.DoubleCheck.lazy(knoxStatusProvider)), 1);
        Provider enrollResultSender = () -> new pl.solberia.mimetec.data.registration.EnrollmentRepository(httpApiProvider.get(),
                new pl.solberia.mimetec.data.registration.SimMapperHolder(new app.http.sim.SimSlotsMapper(GsonProvider.createGson(appContextModule))),
                GsonProvider.createGson(appContextModule), stringResources.get());
        Provider deviceOwnerEnroller = new pl.solberia.mimetec.app.di.DomainServiceProvider(enrollModule, adminApiProvider, schedulerProvider, 1);
        Provider<pl.solberia.mimetec.domain.enroll.Enroll> enroll = (Provider) new pl.solberia.mimetec.app.di.EnrollFactory(marker,
                (Provider) new pl.solberia.mimetec.app.di.EnrollAndRegistrationFactory(marker, permissionApi, (Provider) schedulerProvider, 0),
                (Provider) new pl.solberia.mimetec.app.di.EnrollDeviceFactory(enrollModule, authenticateDevice, credentialsRepositoryFactory(),
                        regTypeValidator, registrationInfo),
                new pl.solberia.mimetec.app.di.EnrollDeviceFactory2(enrollModule,
                        () -> new pl.solberia.mimetec.domain.enroll.AutoEnrollFlow((pl.solberia.mimetec.domain.enroll.EnrollResultMapper2) enrollResultSender.get(),
                                hardwareApi.get(), softwareApi.get(), createCredentialsRepository()),
                        () -> new pl.solberia.mimetec.domain.enroll.EnrollService((pl.solberia.mimetec.domain.enroll.EnrollResultMapper2) enrollResultSender.get(),
                                hardwareApi.get(), softwareApi.get(), (signature.SignatureGenerator) data -> enrollSignatureCalculator.get().sign(data),
                                (pl.solberia.mimetec.domain.enroll.RegTypeValidator) regTypeValidator.get(), createCredentialsRepository(), schedulerProvider.get())),
                () -> new pl.solberia.mimetec.domain.enroll.RegistrationEnrollFlow(registrationInfo.get(), createCredentialsRepository(), authenticateDevice.get(),
                        (pl.solberia.mimetec.domain.enroll.RegTypeValidator) regTypeValidator.get(), hardwareApi.get(),
                        new app.connectivity3.ConnectivityChecker(schedulerProvider.get())),
                (Provider) new pl.solberia.mimetec.app.di.EnrollmentProvider(enrollModule, getPasswordResetHelper(), schedulerProvider),
                (Provider) new pl.solberia.mimetec.app.di.SwitchingEnrollProvider(enrollModule, schedulerProvider, 0),
                () -> new pl.solberia.mimetec.domain.enroll.PermissionEnrollUseCase((app.permission4.PermissionApi) permissionApi.get(), schedulerProvider.get()),
                (Provider) new pl.solberia.mimetec.app.di.EnrollPermissionFactory(marker, permissionApi, schedulerProvider, 0),
                (Provider) new pl.solberia.mimetec.app.di.SamsungLicenseProvider(enrollModule, (Provider) getActivateLicenseProvider(), schedulerProvider),
                (Provider) new pl.solberia.mimetec.app.di.EnrollFactory2(marker, policyCoordinator, (Provider) this::createPolicyRepository,
                        () -> new app.update.VersionCodeStore(new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider).get()),
                        () -> new pl.solberia.mimetec.app.ui.enroll.EnrollStateFactory(), 1),
                (Provider) new pl.solberia.mimetec.app.di.AdminServicesFactory(enrollModule, adminApiProvider, schedulerProvider,
                        () -> new pl.solberia.mimetec.app.di.VersionApiFactory(knoxSupportModule).get(), domainServiceHolder,
                        () -> new pl.solberia.mimetec.domain.cmd.password.ResetPasswordAfterPolicyApplied(quarantineRepository(),
                                new pl.solberia.mimetec.domain.cmd.HookExecutor(), getPolicyReporterProvider().get(),
                                new pl.solberia.mimetec.domain.enroll.BusEventAwaiter(domainProvider.get())), 0),
                (Provider) new pl.solberia.mimetec.app.di.RegTypeEnrollFactory(enrollModule, getDeviceInfo2(), schedulerProvider, 1),
                () -> new pl.solberia.mimetec.domain.enroll.DeviceOwnerEnrollDependencies(
                        (pl.solberia.mimetec.domain.enroll.DeviceOwnerEnroller) deviceOwnerEnroller.get(),
                        (pl.solberia.mimetec.domain.enroll.EnrollContext) new pl.solberia.mimetec.app.di.EnrollAndMtpProvider(enrollModule, adminApiProvider,
                                (Provider) this::quarantineRepository,
                                () -> new pl.solberia.mimetec.data.enroll.CredentialsGsonSerializer(GsonProvider.createGson(appContextModule)), 0).get(),
                        getLockTaskController()),
                (Provider) new pl.solberia.mimetec.app.di.EnrollAndRootFactory(enrollModule, domainServiceHolder,
                        new pl.solberia.mimetec.app.di.EnrollmentFactory2(marker, (Provider) adminApiProvider, (Provider) schedulerProvider, 0),
                        deviceOwnerEnroller,
                        new pl.solberia.mimetec.app.di.BackupEnrollProvider(enrollModule, adminApiProvider, schedulerProvider, broadcastApi, afwContainerEventBus,
                                () -> new pl.solberia.mimetec.domain.registration.RegistrationCleaner(databasePort.get(), new kme.KmeService(receiverRegistry.get(), knoxApi.get(), new kme.KmeDependencies(
                                        new pl.solberia.mimetec.device.knox.LaunchParamProvider(context.get().getContentResolver()),
                                        new app.license2.LicenseGsonStore(GsonProvider.createGson(appContextModule)))),
                                        cloudMessagingApi.get(),
                                        getApplicationsPort()), 1), 0),
                (Provider) getLicenseChecker3(),
                getLicenseChecker2(),
                (Provider) new pl.solberia.mimetec.app.di.MultiServiceFactory3(new pl.solberia.mimetec.app.di.EnrollContainer(),
                        () -> new app.permissions2.AppOpsChecker(getMdmPackageName(), (android.app.AppOpsManager) context.get().getSystemService("appops")),
                        (Provider) schedulerProvider, 0),
                domainProvider);
        Provider<pl.solberia.mimetec.app.ui.enroll.EnrollViewModel> enrollViewModel = new pl.solberia.mimetec.app.di.EnrollViewModelFactory(marker, enroll,
                enrollStateMachine, this::createEnrollLogger, credentialsRepositoryFactory(), registrationInfo, schedulerProvider, adminApiProvider,
                deactivateByRegistration, new pl.solberia.mimetec.app.di.DeviceOwnerWipeProvider(adminApiProvider, knoxApi),
                (pl.solberia.mimetec.app.di.FactoryResetPelleTiaProviders) (Provider) getSensorFilter(),
                new pl.solberia.mimetec.app.di.LocalDataSourceFactory(envelopeSyncModule, realmProvider,
                        () -> new app.sync3.EnvelopeMapper(new idgen.IdGenerator()), calendarApiProvider, this::createPrefsDao),
                taskQueueProvider, domainProvider,
                () -> new pl.solberia.mimetec.domain.enroll.EnrollDeviceInfo(adminApiProvider.get(), hardwareApi.get(), softwareApi.get(), knoxApi.get(),
                        enrollLogsLocalDao.get()),
                enrollLogsLocalDao);
        Provider<app.permission4.PermissionRepo> permissionRepo = (Provider) new pl.solberia.mimetec.app.di.SwitchingProvider2(permissionRequestModule, realmProvider,
                new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider), (Provider<app.permission3.PermissionMapper>) app.permission3.PermissionMapper::new, 0);
        Provider<pl.solberia.mimetec.domain.kiosk.KioskApi> componentApi = new pl.solberia.mimetec.app.di.ComponentApiFactory(context,
                this::getDevicePolicyManager, this::getAdminComponentName);
        viewModels.put(pl.solberia.mimetec.app.ui.enroll.EnrollViewModel2.class, () -> new pl.solberia.mimetec.app.ui.enroll.EnrollViewModel2(
                (app.permission4.PermissionApi) permissionApi.get(), permissionRepo.get(),
                new pl.solberia.mimetec.data.registration.RegistrationConfig(GsonProvider.createGson(appContextModule)), componentApi.get(),
                adminApiProvider.get(), enrollViewModel.get()));
        // The loading screen closes at once while the device runs in safe mode.
        viewModels.put(pl.solberia.mimetec.app.ui.enroll.loading.LoadingViewModel.class, (Provider) new pl.solberia.mimetec.app.di.RestoreLoadingFactory(marker,
                schedulerProvider, () -> (app.devicecontrol.EnabledChecker) () -> adminApiProvider.get().isSafeMode(), 1));
    }

    // The connection, agent, device-action, password, work-account and lost-mode commands, each handler from the
    // factory that builds it and each payload from the parser beside it (the rest take the empty mapper).

    /** Their handlers by task.cmd (commandHandlers adds them). */
    private java.util.Map<String, Provider<pl.solberia.mimetec.domain.cmd.CommandHandler<Object>>> deviceCommandHandlers() {
        java.util.Map<String, Provider<pl.solberia.mimetec.domain.cmd.CommandHandler<Object>>> handlers = new java.util.HashMap<>();
        // The push token deleted and fetched anew (FcmApi.clear); the refreshed token goes out as fcm.token.refresh.
        handlers.put("fcm.token.refresh", (Provider) new pl.solberia.mimetec.app.di.GeofencingCommandProviderFactory(new modules.CloudMessagingModule(),
                cloudMessagingApi, 2));
        // The quarantined results up to the payload's day sent again, then the quarantine's counts.
        handlers.put("quarantine.clear", (Provider) new pl.solberia.mimetec.app.di.RestrictionQuarantineClientFactory(new Object(),
                (Provider) this::quarantineRepository, (Provider) this::quarantineSender, (Provider) calendarApiProvider,
                () -> pl.solberia.mimetec.app.di.RegistrationProvider.createCalendarSync(quarantineServicesModule, quarantineRepository(), quarantineSender(),
                        deviceStateProvider.get(), new app.quarantine.QuarantineRepoHolder(quarantineRepository())), 1));
        // The device status collected and posted as the task's result; the steps of the first status once the server has it.
        handlers.put("device.status", (Provider) new app.factory.StatusHandlerFactory(new app.factory.AddWorkAccountAction(),
                new pl.solberia.mimetec.app.di.ServiceProviderFactory1(new pl.solberia.mimetec.app.di.EmptyDiHolder2(), (Provider) this::createPrefsDao, 2),
                statusReceivedProvider(), pl.solberia.mimetec.domain.cmd.HookExecutor::new, collectDeviceStatus,
                () -> new app.status.DeviceStatusMapper(GsonProvider.createGson(appContextModule), new app.http.sim.SimSlotsMapper(GsonProvider.createGson(appContextModule)),
                        pl.solberia.mimetec.data.communication.connection.CellConnectionLabels.INSTANCE,
                        new appinfo.AppInfoMapper(GsonProvider.createGson(appContextModule), regTypeProvider.get())),
                commandHolder, domainProvider));
        // The user's and the organisation's details (deprecated info.data).
        handlers.put("info.data", () -> (pl.solberia.mimetec.domain.cmd.CommandHandler) new pl.solberia.mimetec.domain.cmd.RegistrationCommand(registrationHolder.get(),
                (app.settings.RegistrationSettings) new pl.solberia.mimetec.app.di.PrefsRepositoryFactory(settingsRepositoryModule,
                        new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider), () -> new app.settings2.HttpReactionMapper()).get(),
                getRemoveAccountProvider().get(), new pl.solberia.mimetec.domain.cmd.HookExecutor()));
        // The device actions, each by the registration type's way where it has one.
        handlers.put("device.lock", (Provider) new pl.solberia.mimetec.app.di.CommandProvider4(new pl.solberia.mimetec.app.di.LockScreenModule(),
                new pl.solberia.mimetec.app.di.ConfigConnectivityLockscreenFactory(new Object(), adminApiProvider, 2), 4));
        handlers.put("device.wipe", (Provider) new pl.solberia.mimetec.app.di.CommandFactory2(new Object(), wipeByRegistration, 0));
        handlers.put("device.deactivate", (Provider) new pl.solberia.mimetec.app.di.DomainProvider(new pl.solberia.mimetec.app.di.DiModuleHolder(),
                deactivateByRegistration, publishEventBus, 0));
        handlers.put("device.restart", (Provider) new pl.solberia.mimetec.app.di.SwitchingContextFactory(new pl.solberia.mimetec.app.di.RestartModule(),
                new pl.solberia.mimetec.app.di.RestartHandlerProvider(new pl.solberia.mimetec.app.di.DiPlaceholder(), regTypeProvider,
                        (Provider) new pl.solberia.mimetec.app.di.HandleRestartDeviceOwnerProvider(new pl.solberia.mimetec.app.di.DiPlaceholder(), eventHolder,
                                (Provider) this::quarantineRepository, (Provider) this::getDevicePolicyManager, (Provider) this::getAdminComponentName,
                                new pl.solberia.mimetec.app.di.VersionApiFactory(knoxSupportModule), calendarApiProvider, 1),
                        new pl.solberia.mimetec.app.di.HandleRestartKnoxFactory(new pl.solberia.mimetec.app.di.DiPlaceholder(), (Provider) eventHolder,
                                new pl.solberia.mimetec.app.di.LocalDataSourceFactory(envelopeSyncModule, realmProvider,
                                        () -> new app.sync3.EnvelopeMapper(new idgen.IdGenerator()), calendarApiProvider, (Provider) this::createPrefsDao),
                                knoxApi, calendarApiProvider),
                        (Provider) new pl.solberia.mimetec.app.di.RestartProvider(new pl.solberia.mimetec.app.di.RestartModule())), 2));
        handlers.put("device.container.lock", (Provider) new pl.solberia.mimetec.app.di.ConnectivityAddProvider(lockContainerModule, adminApiProvider, 2));
        // The passwords: reset, forced from the payload (device, or the work profile's container), reset after the policy.
        handlers.put("device.password.reset", (Provider) new pl.solberia.mimetec.app.di.PasswordCommandFactory2(new passwordmodule.PasswordCommandModule(),
                () -> new pl.solberia.mimetec.domain.password.ChangePasswordWithFlagNotifier(createDevicePasswordChanger(), notificationApiProvider.get()), 1));
        handlers.put("device.container.password.reset", (Provider) new pl.solberia.mimetec.app.di.DeactivateCommandProvider(null,
                this::createContainerPasswordNotifier, 1));
        Provider<Object> passwordGateway = new pl.solberia.mimetec.app.di.SimInfoAndInactivityProvider(new Object(),
                new pl.solberia.mimetec.app.di.VersionApiFactory(knoxSupportModule), adminApiProvider, 1);
        handlers.put("device.password.force", (Provider) new pl.solberia.mimetec.app.di.RestoreAndPasswordFactory(new Object(),
                new pl.solberia.mimetec.app.di.ForcePasswordProvider(passwordDiModule, (Provider) regTypeProvider,
                        new pl.solberia.mimetec.app.di.AdminVersionInfoFactory(passwordDiModule, new pl.solberia.mimetec.app.di.VersionApiFactory(knoxSupportModule),
                                adminApiProvider),
                        (Provider) new pl.solberia.mimetec.app.di.CertificateCmdKnoxTelephonyFactory(new Object(), knoxApi, 1), (Provider) passwordGateway), 2));
        handlers.put("device.container.password.force", (Provider) new pl.solberia.mimetec.app.di.PasswordCommandProvider2(new pl.solberia.mimetec.app.di.AdminModule2(),
                new pl.solberia.mimetec.app.di.RestrictionFactory2(new Object(), regTypeProvider, passwordGateway, 1), 1));
        handlers.put("reset.password.after.policy.set", () -> (pl.solberia.mimetec.domain.cmd.CommandHandler)
                new pl.solberia.mimetec.domain.cmd.password.ResetPasswordAfterPolicyApplied(quarantineRepository(), new pl.solberia.mimetec.domain.cmd.HookExecutor(),
                        getPolicyReporterProvider().get(), new pl.solberia.mimetec.domain.enroll.BusEventAwaiter(domainProvider.get())));
        // The work account: added with the payload's token (again, after removing one already there), or added when missing.
        Provider<Object> workAccountApi = (Provider) new pl.solberia.mimetec.app.di.WorkAccountApiFactory(context, this::getAdminComponentName);
        Provider<Object> refreshToken = new pl.solberia.mimetec.app.di.SwitchingProvider3(new Object(), httpApiProvider,
                (Provider) afwtoken.AfwAccountTokenMapper::new, 0);
        handlers.put("device.work-account.readd", (Provider) new pl.solberia.mimetec.app.di.AdminContactsCmdFactory(new Object(), adminApiProvider,
                workAccountApi, refreshToken, (Provider) this::createPolicyRepository, 0));
        handlers.put("device.work-account.add", (Provider) new pl.solberia.mimetec.app.di.SwitchingAdminRegistrationProvider(new Object(), userPresentEventBus,
                workAccountApi, refreshToken, (Provider) this::createPolicyRepository, adminApiProvider, 0));
        // Lost mode: on with the payload's message and numbers (the device locked), off.
        handlers.put("device.lost-mode.enable", () -> (pl.solberia.mimetec.domain.cmd.CommandHandler) new belbero.BelbeRoCommand(adminApiProvider.get(),
                publishEventBus.get(), getPelleTia(), sessionTokenProvider.get()));
        handlers.put("device.lost-mode.disable", (Provider) new pl.solberia.mimetec.app.di.PelleTiaDisableFactory((Provider) sessionTokenProvider, this::getPelleTia));
        return handlers;
    }

    /** Their payloads' parsers (commandArgumentMappers adds them). */
    private java.util.Map<String, Provider<pl.solberia.mimetec.domain.cmd.CmdArgumentParser<Object, Object>>> deviceCommandArgumentMappers() {
        java.util.Map<String, Provider<pl.solberia.mimetec.domain.cmd.CmdArgumentParser<Object, Object>>> mappers = new java.util.HashMap<>();
        mappers.put("quarantine.clear", () -> (pl.solberia.mimetec.domain.cmd.CmdArgumentParser) new app.quarantine2.QuarantineClearMapper(calendarApiProvider.get()));
        mappers.put("device.status", (Provider) new pl.solberia.mimetec.app.di.TaskIdentityMapperProvider(commandMapperModule));
        mappers.put("info.data", (Provider) new pl.solberia.mimetec.app.di.SwitchingProviderRegistration(new Object(),
                () -> app.session.UnauthorizedReactionParser.INSTANCE, 1));
        mappers.put("device.restart", (Provider) new pl.solberia.mimetec.app.di.TaskIdentityMapperProvider(commandMapperModule));
        mappers.put("device.password.force", (Provider) new pl.solberia.mimetec.app.di.AdminProviderFactory(1, passwordDiModule));
        mappers.put("device.container.password.force", (Provider) new pl.solberia.mimetec.app.di.AdminProviderFactory(1, passwordDiModule));
        mappers.put("reset.password.after.policy.set", (Provider) new pl.solberia.mimetec.app.di.LocationUtilsProvider(0, commandMapperModule));
        mappers.put("device.work-account.readd", (Provider) new pl.solberia.mimetec.app.di.AfwAccountReaddHandlerProvider(commandMapperModule));
        mappers.put("device.work-account.add", (Provider) new pl.solberia.mimetec.app.di.TaskStringHandlerFactory(new pl.solberia.mimetec.app.di.EmptyModuleHolder()));
        mappers.put("device.lost-mode.enable", () -> (pl.solberia.mimetec.domain.cmd.CmdArgumentParser) new app.cmd.mappers.PelleTiaMapper());
        return mappers;
    }

    /** The quarantined results' sender to the server. */
    private app.quarantine2.QuarantineRepository quarantineSender() {
        return new app.quarantine2.QuarantineRepository(httpApiProvider.get(), new app.sync3.EnvelopeMapper(new idgen.IdGenerator()), new app.sync3.EnvelopeNormalizer());
    }

    // The applications', app-rules profiles', policy's commands (messages and alarms are among the stated commands): each
    // handler from the factory that builds it, each payload from the parser whose output the handler takes.

    /** The handlers of the application, app-rules profile and policy commands (commandHandlers adds them). */
    private java.util.Map<String, Provider<pl.solberia.mimetec.domain.cmd.CommandHandler<Object>>> applicationCommandHandlers() {
        java.util.Map<String, Provider<pl.solberia.mimetec.domain.cmd.CommandHandler<Object>>> handlers = new java.util.HashMap<>();
        Provider<app.management.ApplicationManager> port = this::getApplicationsPort;
        pl.solberia.mimetec.app.di.UninstallPolicyProvider uninstallPolicy = uninstallPolicyProvider(port);
        Provider<pl.solberia.mimetec.domain.cmd.application.ApplicationManager> appManager = () -> new pl.solberia.mimetec.domain.cmd.application.ApplicationManager(
                port.get(), uninstallPolicy.get(), applicationsLogger.get());
        // The installs that ApplicationsRepository names: from the server, from an external resource (downloaded and installed
        // through the install coordinator), from the store (recorded as not installed, its uninstall policy applied).
        Provider<Object> installCommand = (Provider) new pl.solberia.mimetec.app.di.InstallApplicationFromServerProvider(new pl.solberia.mimetec.app.di.AppModule(),
                new pl.solberia.mimetec.app.di.InstallAppCoordinatorFactory(port, uninstallPolicy,
                        () -> new pl.solberia.mimetec.domain.application.ApplicationStatusProvider(adminApiProvider.get(), regTypeProvider.get()),
                        () -> new pl.solberia.mimetec.domain.application.AppInstallationPolicyRestorer(adminApiProvider.get(), createPolicyRepository(), regTypeProvider.get())),
                () -> new pl.solberia.mimetec.domain.application.ApplicationsPortWrapper(port.get()), applicationsOutputAdapterProvider(),
                new pl.solberia.mimetec.app.di.PendingActionDaoFactory(realmProvider), regTypeProvider, uninstallPolicy);
        handlers.put("application.server.install", (Provider) new pl.solberia.mimetec.app.di.ApplicationCommandProviders(new Object(), installCommand, 0));
        handlers.put("application.external-resource.install", (Provider) installCommand);
        handlers.put("application.store.install", (Provider) new pl.solberia.mimetec.app.di.GeofencingReactionFactory(new Object(), appManager, 2));
        handlers.put("application.required.set", (Provider) new pl.solberia.mimetec.app.di.GeofencingReactionFactory2(new Object(), appManager, 0));
        handlers.put("application.uninstall", (Provider) new pl.solberia.mimetec.app.di.SwitchingProviderApplicationUninstall(new Object(), port,
                new pl.solberia.mimetec.app.di.PendingActionDaoFactory(realmProvider),
                new pl.solberia.mimetec.app.di.ServiceProviderFactory3(new pl.solberia.mimetec.app.di.AppModule(), port, uninstallPolicy, 0), 0));
        // Enable and disable by the registration type's way, with the app rules and the location restrictions they keep.
        Provider<pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo> restrictionRepo = appRestrictionRepoFactory();
        handlers.put("application.enable", (Provider) new pl.solberia.mimetec.app.di.GeofencingDelCmdProvider(module_internal_t_2,
                new pl.solberia.mimetec.app.di.ApplicationRestrictionHandlerFactory(knoxSupportModule, applicationsOutputAdapterProvider(),
                        new pl.solberia.mimetec.app.di.ApplicationsFactory(new pl.solberia.mimetec.app.di.EmptyModuleHolderB(), realmProvider,
                                () -> new app.restriction.storage.RestrictionMapper(GsonProvider.createGson(appContextModule)),
                                () -> new app.restriction.storage.GsonRestrictionMapper(GsonProvider.createGson(appContextModule)),
                                () -> packagematch.PatternMatcherFactory.INSTANCE,
                                new pl.solberia.mimetec.app.di.ProfileDaoFactory(realmProvider, () -> new app.profile.storage.ProfileDataMapper(calendarApiProvider.get()))),
                        regTypeProvider::get), 1));
        handlers.put("application.disable", (Provider) new pl.solberia.mimetec.app.di.CommandRealmGsonFactory(commandHandlerModule,
                () -> new pl.solberia.mimetec.domain.cmd.application.DisableAppCommand(new pl.solberia.mimetec.domain.application.ApplicationsInteractor(
                        (restrictions.RestrictionRepoHolder) new pl.solberia.mimetec.app.di.DataSourcesFactory(new Object(), this::createRestrictionRepo, 3).get(),
                        restrictionRepo.get(), regTypeProvider.get(), port.get())), 0));
        handlers.put("application.start", (Provider) new pl.solberia.mimetec.app.di.MixedProviderFactory(module_internal_t_2,
                () -> new pl.solberia.mimetec.domain.application.ApplicationDependencies(port.get(), createDeviceStateModule()), 2));
        handlers.put("application.stop", (Provider) new pl.solberia.mimetec.app.di.SwitchingCommandProvider(module_internal_t_2,
                () -> new pl.solberia.mimetec.domain.application.ApplicationsPortHolder(port.get()), 2));
        handlers.put("application.data.wipe", (Provider) new pl.solberia.mimetec.app.di.CommandsFactory(new Object(),
                () -> new pl.solberia.mimetec.domain.cmd.application.WipeApplicationDataCommand(port.get()), 0));
        // The managed configuration set (its certificates resolved, the contacts app's extra actions after it) and removed.
        Provider<pl.solberia.mimetec.domain.cmd.application.configuration.ApplicationConfigurationSpecification> specification = (Provider)
                new pl.solberia.mimetec.app.di.ApnAndAppConfigProvider(new pl.solberia.mimetec.app.di.AppConfigurationModule(), regTypeProvider,
                        createKeyguardApiProvider(), port, 1);
        Provider<Object> uninstallCertificates = (Provider) new pl.solberia.mimetec.app.di.ServiceProviderFactoryAa(new configuration.ManagedConfigModule(),
                this::createCertificateManager, new pl.solberia.mimetec.app.di.ManagedConfigSwitch(new Object(), realmProvider, 1), 0);
        handlers.put("application.configuration.add", (Provider) new pl.solberia.mimetec.app.di.ApplicationConfigurationCmdFactory(new pl.solberia.mimetec.app.di.EmptyAppModule(),
                specification, (Provider) new pl.solberia.mimetec.app.di.AppConfigurationUseCaseFactory(new pl.solberia.mimetec.app.di.AppConfigurationModule(),
                        (Provider) new pl.solberia.mimetec.app.di.CertificateEnrollFactory(new Object(), this::createCertificateManager, 0),
                        new pl.solberia.mimetec.app.di.ManagedConfigSwitch(new Object(), realmProvider, 1), (Provider) uninstallCertificates),
                applicationsOutputAdapterProvider(), pl.solberia.mimetec.domain.cmd.HookExecutor::new,
                () -> new pl.solberia.mimetec.domain.application.configuration.ContactsApiHolder(createContactsApi())));
        handlers.put("application.configuration.del", (Provider) new pl.solberia.mimetec.app.di.RemoveApplicationConfigurationFactory(new pl.solberia.mimetec.app.di.EmptyAppModule(),
                new pl.solberia.mimetec.app.di.ApplicationConfigurationFactory(new pl.solberia.mimetec.app.di.EmptyAppModule(), specification, (Provider) uninstallCertificates, port)));
        // The container apps' suspension (the lost mode's too), the stored suspended apps and the API level's check.
        Provider<pl.solberia.mimetec.domain.application.suspend.SuspendSpecification> suspendSpecification = () ->
                new pl.solberia.mimetec.domain.application.suspend.SuspendSpecification(
                        new pl.solberia.mimetec.app.di.VersionApiFactory(knoxSupportModule).get(), domainServiceHolder.get());
        pl.solberia.mimetec.app.di.AppSuspensionRepoFactory suspensionRepo = new pl.solberia.mimetec.app.di.AppSuspensionRepoFactory(
                new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider), port);
        handlers.put("application.suspend", (Provider) new pl.solberia.mimetec.app.di.CommandFactory(new pl.solberia.mimetec.app.di.AppModule(),
                new pl.solberia.mimetec.app.di.SuspendAppProvider(new pl.solberia.mimetec.app.di.ApplicationComponent(), suspensionRepo, port, suspendSpecification, 0), 0));
        handlers.put("application.unsuspend", (Provider) new pl.solberia.mimetec.app.di.CommandProvidersFactory(new pl.solberia.mimetec.app.di.AppModule(),
                new pl.solberia.mimetec.app.di.SuspendRepoFactory(new pl.solberia.mimetec.app.di.AppModule(), suspensionRepo, applicationsOutputAdapterProvider(),
                        suspendSpecification), 0));
        // The runtime permissions of an app (the stored permissions, the agent's own app's permissions applied).
        pl.solberia.mimetec.app.di.MdmPackageNameProvider mdmPackageName = new pl.solberia.mimetec.app.di.MdmPackageNameProvider(context);
        handlers.put("application.permission.set", (Provider) new pl.solberia.mimetec.app.di.PermissionCommandFactory(new pl.solberia.mimetec.app.di.EmptyAppModule(),
                regTypeProvider, adminApiProvider, new pl.solberia.mimetec.app.di.VersionApiFactory(knoxSupportModule),
                new pl.solberia.mimetec.app.di.MdmPackageNameFactory(context),
                (Provider) new pl.solberia.mimetec.app.di.SwitchingProvider2(permissionRequestModule, realmProvider, new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider),
                        (Provider<app.permission3.PermissionMapper>) app.permission3.PermissionMapper::new, 0),
                (Provider) new pl.solberia.mimetec.app.di.PermissionApiFactory(permissionRequestModule, new pl.solberia.mimetec.app.di.PermissionApiProvider(context, mdmPackageName,
                        adminApiProvider, (Provider) new pl.solberia.mimetec.app.di.PolicyManagerFactory2(permissionRequestModule, context,
                                new pl.solberia.mimetec.app.di.DevicePolicyManagerFactory(context), new pl.solberia.mimetec.app.di.AdminComponentFactory(context),
                                mdmPackageName, adminApiProvider)), mdmPackageName, adminApiProvider)));
        // The uninstall policy: an app's uninstall allowed (its managed configuration dropped), or put back to the derived one.
        handlers.put("application.uninstall.enable", (Provider) new pl.solberia.mimetec.app.di.UninstallEnableFactory(new pl.solberia.mimetec.app.di.AppModule(),
                new pl.solberia.mimetec.app.di.UninstallSwitch(new Object(), port, uninstallPolicy, 0),
                new pl.solberia.mimetec.app.di.AppConfigurationFactory(new pl.solberia.mimetec.app.di.AdminModule(), adminApiProvider, regTypeProvider::get,
                        new pl.solberia.mimetec.app.di.ManagedConfigSwitch(new Object(), realmProvider, 1), this::createCertificateManager), port));
        handlers.put("application.uninstall.reset", (Provider) new pl.solberia.mimetec.app.di.GeofencingReactionCmdFactory(module_internal_t_2, uninstallPolicy, 1));
        // The answer of an application command that the device does not support (NotSupportedAppCommand and
        // UnavailableAppCommand are the same handler under other names).
        handlers.put("application.unsupported", (Provider) new pl.solberia.mimetec.app.di.CmdProviderFactory(1, module_internal_t_2));
        // The app-rules profile (ProfileType APP_RULES): added, edited and removed by the registration type's way.
        Provider<app.repository.ProfileRepository> profiles = this::createProfileRepository;
        Provider<pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver> helper =
                new pl.solberia.mimetec.app.di.ListRestrictionResolverFactory(() -> packagematch.PatternMatcherFactory.INSTANCE);
        Provider<pl.solberia.mimetec.domain.application.restriction.add.RegistrationMapper> resultMapper =
                () -> new app.restriction.storage.GsonRestrictionMapper(GsonProvider.createGson(appContextModule));
        Provider<Object> addDeviceOwner = new pl.solberia.mimetec.app.di.RestrictionHelperFactory(new pl.solberia.mimetec.app.di.EmptyModuleHolderB(), helper, port, 0);
        Provider<Object> addWorkProfile = new pl.solberia.mimetec.app.di.RestrictionFactory2(new Object(), helper, port, 0);
        Provider<Object> addKnox = (Provider) new pl.solberia.mimetec.app.di.AddKnoxMdmProvider(new pl.solberia.mimetec.app.di.EmptyModuleHolderB(), helper,
                applicationsOutputAdapterProvider());
        Provider<Object> addCope = (Provider) new pl.solberia.mimetec.app.di.AfwRestrictionProvider(new pl.solberia.mimetec.app.di.RestrictionModule(), helper,
                applicationsOutputAdapterProvider());
        Provider<Object> addByRegistration = new pl.solberia.mimetec.app.di.AddRestrictionFactory(new pl.solberia.mimetec.app.di.RestrictionModule(), regTypeProvider,
                (Provider) addDeviceOwner, (Provider) addWorkProfile, (Provider) addKnox,
                () -> new pl.solberia.mimetec.domain.application.restriction.add.UnsupportedAddByRegistration(regTypeProvider.get()), (Provider) addCope, adminApiProvider);
        handlers.put("profile.app.rules.add", (Provider) new pl.solberia.mimetec.app.di.ServiceProviderFactory5(new pl.solberia.mimetec.app.di.EmptyModuleHolderB(),
                restrictionRepo, profiles, new pl.solberia.mimetec.app.di.RestrictionFactory(null, addByRegistration, resultMapper, restrictionRepo, 0),
                pl.solberia.mimetec.domain.cmd.HookExecutor::new, 0));
        Provider<Object> editByRegistration = (Provider) new pl.solberia.mimetec.app.di.RestrictionEditorFactory(new pl.solberia.mimetec.app.di.RestrictionEditModule(),
                regTypeProvider::get,
                new pl.solberia.mimetec.app.di.RestrictionEditFactory2(new pl.solberia.mimetec.app.di.AppDiModuleTwo(), helper, (Provider) addDeviceOwner,
                        appRestrictionRepoFactory(), applicationsOutputAdapterProvider()),
                (Provider) new pl.solberia.mimetec.app.di.RestrictionQuarantineClientFactory(new Object(), helper, port, addWorkProfile, restrictionRepo, 0),
                (Provider) new pl.solberia.mimetec.app.di.KnoxEditRestrictionFactory(new pl.solberia.mimetec.device.knox.KnoxModule(), helper, (Provider) addKnox,
                        applicationsOutputAdapterProvider()),
                () -> new app.restriction.edit.UnsupportedRegistrationEdit(helper.get(), regTypeProvider.get()),
                (Provider) new pl.solberia.mimetec.app.di.RestrictionEditFactory(new pl.solberia.mimetec.app.di.RestrictionModule(), helper,
                        () -> getProfileOwnerGuard().get(), port, addCope, restrictionRepo),
                adminApiProvider);
        handlers.put("profile.app.rules.edit", (Provider) new pl.solberia.mimetec.app.di.AppRestrictionProfileEditProvider(restrictionRepo, profiles,
                (Provider) new pl.solberia.mimetec.app.di.EditRestrictionFactory(new pl.solberia.mimetec.app.di.RestrictionModule(), restrictionRepo, resultMapper,
                        (Provider) editByRegistration), pl.solberia.mimetec.domain.cmd.HookExecutor::new));
        handlers.put("profile.app.rules.del", (Provider) new pl.solberia.mimetec.app.di.RestrictionCommandProvider(new pl.solberia.mimetec.app.di.EmptyModuleHolderB(),
                new pl.solberia.mimetec.app.di.ProfileDaoFactory(realmProvider, () -> new app.profile.storage.ProfileDataMapper(calendarApiProvider.get())),
                new pl.solberia.mimetec.app.di.DelRestrictionProfileProvider(restrictionRepo, (Provider) new pl.solberia.mimetec.app.di.DelRestrictionFactory(
                        new pl.solberia.mimetec.app.di.DelRestrictionModule(), regTypeProvider,
                        new pl.solberia.mimetec.app.di.DelDeviceOwnerFactory(schedulerProvider, port, restrictionRepo, helper),
                        new pl.solberia.mimetec.app.di.DelWorkProfileFactory(schedulerProvider, port, restrictionRepo, helper),
                        new pl.solberia.mimetec.app.di.DelKnoxFactory(port, helper), new pl.solberia.mimetec.app.di.DelUnsupportedFactory(regTypeProvider),
                        new pl.solberia.mimetec.app.di.DelCopeProfileFactory(schedulerProvider, port, restrictionRepo, helper), adminApiProvider), resultMapper),
                pl.solberia.mimetec.domain.cmd.HookExecutor::new));
        // The policy (the data of /api/device/policy): stored, then applied while no other source holds the policy.
        handlers.put("policy.add", (Provider) new pl.solberia.mimetec.app.di.GsonProviderFactory(commandHandlerModule,
                () -> new pl.solberia.mimetec.domain.cmd.policy.PolicyAddCommand(createPolicyRepository(), policyCoordinator.get(), commandHolder.get()), 1));
        return handlers;
    }

    /** Their payloads' parsers (commandArgumentMappers adds them); suspend and unsuspend take the empty mapper. */
    private java.util.Map<String, Provider<pl.solberia.mimetec.domain.cmd.CmdArgumentParser<Object, Object>>> applicationCommandArgumentMappers() {
        java.util.Map<String, Provider<pl.solberia.mimetec.domain.cmd.CmdArgumentParser<Object, Object>>> mappers = new java.util.HashMap<>();
        for (String cmd : new String[]{"application.server.install", "application.external-resource.install", "application.required.set", "application.uninstall"}) {
            mappers.put(cmd, (Provider) new pl.solberia.mimetec.app.di.ApplicationsListHandlerFactory(commandMapperModule));
        }
        mappers.put("application.store.install", (Provider) new pl.solberia.mimetec.app.di.RequirementDataCommandMapperProvider(commandMapperModule));
        for (String cmd : new String[]{"application.enable", "application.disable", "application.start", "application.stop", "application.data.wipe",
                "application.uninstall.reset", "application.unsupported"}) {
            mappers.put(cmd, (Provider) new pl.solberia.mimetec.app.di.AppDataCommandMapperFactory(commandMapperModule));
        }
        mappers.put("application.configuration.add", (Provider) new pl.solberia.mimetec.app.di.SwitchingGsonOrKioskProvider(new Object(),
                () -> GsonProvider.createGson(appContextModule), 0));
        mappers.put("application.configuration.del", (Provider) new pl.solberia.mimetec.app.di.ScreenProvider(0, new pl.solberia.mimetec.app.di.AppConfigModule()));
        mappers.put("application.permission.set", () -> (pl.solberia.mimetec.domain.cmd.CmdArgumentParser) new permission.gson.GsonPermissionMapper(
                GsonProvider.createGson(appContextModule)));
        mappers.put("application.uninstall.enable", () -> (pl.solberia.mimetec.domain.cmd.CmdArgumentParser) new uninstall.EnableUninstallHandler());
        Provider<app.restriction.storage.RestrictionMapper> restrictionMapper = () -> new app.restriction.storage.RestrictionMapper(GsonProvider.createGson(appContextModule));
        Provider<Object> rulesMapper = () -> new restriction.AppRestrictionProfileCommandMapper(GsonProvider.createGson(appContextModule), restrictionMapper.get());
        mappers.put("profile.app.rules.add", (Provider) rulesMapper);
        mappers.put("profile.app.rules.edit", (Provider) rulesMapper);
        mappers.put("profile.app.rules.del", (Provider) new pl.solberia.mimetec.app.di.CertificateCmdFactory(new Object(), restrictionMapper, 0));
        mappers.put("policy.add", (Provider) new pl.solberia.mimetec.app.di.AppSingletonProvider(new androidx.compose.ui.focus.AppEventsModule(), this::createPolicyMapper, 3));
        return mappers;
    }

    /** The uninstall policy by registration type over [port], as createUninstallPolicyManager builds it, as its provider. */
    private pl.solberia.mimetec.app.di.UninstallPolicyProvider uninstallPolicyProvider(Provider<app.management.ApplicationManager> port) {
        Provider<dao.ApplicationDao> localDao = () -> new app.download2.RealmApplicationsRepository(realmProvider.get());
        return new pl.solberia.mimetec.app.di.UninstallPolicyProvider(new pl.solberia.mimetec.app.di.AppModule(), regTypeProvider,
                new pl.solberia.mimetec.app.di.ApplicationPolicyFactory(new pl.solberia.mimetec.app.di.AppModule(),
                        new pl.solberia.mimetec.app.di.PolicyRepositoryFactory(realmProvider, this::createPolicyMapper,
                                new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider)),
                        () -> new app.model.PackageRealmRepository(realmProvider.get()), localDao, port),
                new pl.solberia.mimetec.app.di.LocalDaoProvider(new pl.solberia.mimetec.app.di.ApplicationComponent(), localDao, port, 0),
                (Provider) (Provider<app.uninstall3.NoOpUninstallPolicyManager>) app.uninstall3.NoOpUninstallPolicyManager::new);
    }

    /** The app-rules store (Realm, the profiles' store), as the install handler builds it. */
    private pl.solberia.mimetec.app.di.AppRestrictionRepoFactory appRestrictionRepoFactory() {
        return new pl.solberia.mimetec.app.di.AppRestrictionRepoFactory(realmProvider,
                () -> new app.restriction.storage.RestrictionMapper(GsonProvider.createGson(appContextModule)),
                () -> new app.restriction.storage.GsonRestrictionMapper(GsonProvider.createGson(appContextModule)),
                () -> packagematch.PatternMatcherFactory.INSTANCE, () -> createProfileRepository());
    }

    // The network, certificate and content profile commands, the call forwarding and the location request (the files name
    // none of them): each under its kind's pattern (profile.<kind>.add|edit|del, the kind from its handler's Group and class;
    // device.<verb> for the device actions), each handler from the factory that builds it (else from its constructor, where
    // no factory builds it or the factory takes a one-off factory type) and each payload from the parser whose output the
    // handler takes.

    /** The Wi-Fi, connectivity, APN and call-forwarding, certificate, SCEP and certificate-mapping, files, wallpaper, location, MTP and contacts commands' handlers (commandHandlers adds them). */
    private java.util.Map<String, Provider<pl.solberia.mimetec.domain.cmd.CommandHandler<Object>>> profileAndNetworkCommandHandlers() {
        java.util.Map handlers = new java.util.HashMap<>();
        Provider hooks = pl.solberia.mimetec.domain.cmd.HookExecutor::new;
        Provider profiles = this::createProfileRepository;
        pl.solberia.mimetec.app.di.LocationProvider profileDao = new pl.solberia.mimetec.app.di.LocationProvider(profileRepositoryModule, realmProvider,
                () -> new app.profile.storage.ProfileDataMapper(calendarApiProvider.get()), 1);
        // Wi-Fi (WifiProfileAddHandler's and WifiProfileDeleteHandler's payloads): the network added through the Wi-Fi API, or removed.
        Provider wifiApply = new pl.solberia.mimetec.app.di.WifiProvider(new pl.solberia.mimetec.app.di.ProviderStub(), wifiApiProvider(),
                (Provider) new pl.solberia.mimetec.app.di.WifiProfileRepoFactory(realmProvider), new pl.solberia.mimetec.app.di.DeviceManagementDaoProvider(httpApiProvider),
                (Provider) new pl.solberia.mimetec.app.di.CertificateLoaderProvider(new pl.solberia.mimetec.app.di.ProviderStub()),
                (Provider) new pl.solberia.mimetec.app.di.ToolProvider(1, new pl.solberia.mimetec.app.di.ToolModule()));
        Provider tryToConnect = new pl.solberia.mimetec.app.di.WifiServiceFactory(new pl.solberia.mimetec.app.di.ProviderStub(), wifiApiProvider(),
                () -> new app.connectivity3.ConnectivityChecker(schedulerProvider.get()));
        Provider wifiRemover = new pl.solberia.mimetec.app.di.WifiAndCalendarFactory(null, wifiApiProvider(),
                new pl.solberia.mimetec.app.di.WifiProfileRepoFactory(realmProvider), 0);
        handlers.put("profile.wifi.add", new pl.solberia.mimetec.app.di.CloudPermissionWifiProvider(new Object(), wifiApply, hooks, profiles, tryToConnect, 2));
        handlers.put("profile.wifi.edit", (Provider) () -> new pl.solberia.mimetec.domain.wifi.WifiProfileEdit((pl.solberia.mimetec.domain.wifi.WifiProfileApply) wifiApply.get(),
                (pl.solberia.mimetec.domain.wifi.WifiProfileRemover) wifiRemover.get(), new pl.solberia.mimetec.domain.cmd.HookExecutor(), createProfileRepository(),
                (pl.solberia.mimetec.domain.wifi.TryToConnect) tryToConnect.get()));
        handlers.put("profile.wifi.del", new pl.solberia.mimetec.app.di.WifiProfileFactory(new pl.solberia.mimetec.app.di.ProvidersModule(), wifiRemover,
                new pl.solberia.mimetec.app.di.ProfileDaoFactory(realmProvider, () -> new app.profile.storage.ProfileDataMapper(calendarApiProvider.get())), hooks));
        // The connectivity profile (ConnectivityProfileMapper's payload): its Knox restrictions and whitelist applied or revoked; the edit removes, then adds.
        Provider connectivityAdd = new app.factory.ConnectivityFactory(new Object(), new pl.solberia.mimetec.app.di.DataSourceProvider(new factory.FactoryModule(),
                () -> createConnectivityProfileManager().getRepo(), this::createConnectivityProfileManager, 1), profiles, hooks, 0);
        Provider connectivityDel = new app.factory.ConnectivityAudioProvider(new app.factory.ApnFetchSource(), this::createRemoveConnectivityProfile, profiles, hooks, 0);
        handlers.put("profile.connectivity.add", connectivityAdd);
        handlers.put("profile.connectivity.edit", new app.factory.ConnectivityProfileHandlerProvider(new app.factory.ApnFetchSource(), connectivityAdd, connectivityDel, profileDao));
        handlers.put("profile.connectivity.del", connectivityDel);
        // The APN profile (ApnProfileMapper's payload; the removal's, ProfileInfoMapper's): the APN applied in its Knox or device
        // owner form, or removed for a Knox or device owner registration. ApnCommandFactory3 and ApnRepositoryProvider take the
        // one-off DatabaseApiFactory, so the edit and the Knox APN use case are built here.
        Provider apnApi = new pl.solberia.mimetec.app.di.ApnRepoFactory(new pl.solberia.mimetec.app.di.ApnModule(), (Provider) regTypeProvider,
                () -> new apn.ApnOverridePolicy(getDevicePolicyManager(), getAdminComponentName(), apn.ApnSettingMapper.INSTANCE));
        Provider versionApis = new pl.solberia.mimetec.app.di.VersionApiFactory(knoxSupportModule);
        Provider apnApply = new pl.solberia.mimetec.app.di.SwitchingLazyFactory(new pl.solberia.mimetec.app.di.ApnModule(),
                new pl.solberia.mimetec.app.di.ApnCertificateProvider(new Object(), databasePort, apnApi, versionApis, 0),
                () -> new pl.solberia.mimetec.domain.apn.ApnUseCase(databasePort.get(), knoxApi.get()), 0);
        Provider apnRemover = new pl.solberia.mimetec.app.di.ApnOrRootCheckFactory(new pl.solberia.mimetec.app.di.EmptyModuleProvider(), regTypeProvider,
                new pl.solberia.mimetec.app.di.ApnAndPermissionFactory(new pl.solberia.mimetec.app.di.EmptyModuleProvider(),
                        new pl.solberia.mimetec.app.di.ServiceProviderFactory2(new pl.solberia.mimetec.app.di.EmptyModuleProvider(), databasePort, apnApi, versionApis, 0),
                        new pl.solberia.mimetec.app.di.MultiModuleProvider(new Object(), databasePort, knoxApi, 0),
                        new pl.solberia.mimetec.app.di.ApnOrLockTaskFactory(new Object(), adminApiProvider, versionApis, 0), app.device.ManufacturerName::new), 0);
        handlers.put("profile.apn.add", new pl.solberia.mimetec.app.di.ApnCommandFactory(new pl.solberia.mimetec.app.di.EmptyModuleProvider(), profiles, databasePort,
                apnApply, hooks));
        handlers.put("profile.apn.edit", (Provider) () -> new pl.solberia.mimetec.domain.cmd.apn.ApnCommand((pl.solberia.mimetec.domain.apn.ApnProfileApply) apnApply.get(),
                (pl.solberia.mimetec.domain.apn.ApnProfileRemover) apnRemover.get(), new pl.solberia.mimetec.domain.cmd.HookExecutor(), createProfileRepository(),
                databasePort.get()));
        handlers.put("profile.apn.del", (Provider) () -> new pl.solberia.mimetec.domain.cmd.apn.ApnProfileDelCommand(new pl.solberia.mimetec.domain.cmd.HookExecutor(),
                (pl.solberia.mimetec.domain.apn.ApnProfileRemover) apnRemover.get(), createProfileRepository(), databasePort.get()));
        // The call forwarding (CallForwardCommand's number) and its end, each dialled as a code once the SIM checks pass.
        Provider callSpecification = new pl.solberia.mimetec.app.di.TelephonyCommandProvider(new pl.solberia.mimetec.app.di.TelephonyModule(),
                createTelephonyApiProvider(), (Provider) this::getPermissionManager);
        handlers.put("device.call.forward", new pl.solberia.mimetec.app.di.PhoneMtpKioskFactory(new pl.solberia.mimetec.app.di.EmptyEmptyModuleHolder(), callSpecification,
                this::createDeviceStateModule, pl.solberia.mimetec.domain.cmd.phone.NumberCreator::new, 0));
        handlers.put("device.call.unforward", new pl.solberia.mimetec.app.di.PhoneToolFactory(new Object(), callSpecification,
                this::createDeviceStateModule, pl.solberia.mimetec.domain.cmd.phone.NumberCreator::new, 0));
        // The certificate, SCEP and certificate-mapping profiles, through the certificate manager. CertificateScepFactory,
        // ScepHandlerFactory and ValvoRioFactory2 take the one-off CertificateServiceFactory, so those three are built here.
        Provider certificates = this::createCertificateManager;
        handlers.put("profile.certificate.add", (Provider) () -> new pl.solberia.mimetec.domain.cmd.certificate.CertificateProfileAdd(createProfileRepository(),
                createCertificateManager(), new pl.solberia.mimetec.domain.cmd.HookExecutor()));
        handlers.put("profile.certificate.edit", new pl.solberia.mimetec.app.di.CertificateAndUpdateProvider(certificatesModule, certificates, profiles, hooks, 0));
        handlers.put("profile.certificate.del", (Provider) () -> new pl.solberia.mimetec.domain.cmd.certificate.CertificateProfileDel(createProfileRepository(),
                createCertificateManager(), new pl.solberia.mimetec.domain.cmd.HookExecutor()));
        handlers.put("profile.scep.add", (Provider) () -> new pl.solberia.mimetec.domain.cmd.certificate.scep.ScepProfileAddCommand(createProfileRepository(),
                createCertificateManager(), new pl.solberia.mimetec.domain.cmd.HookExecutor()));
        handlers.put("profile.scep.edit", new pl.solberia.mimetec.app.di.AdminFactory(new Object(), certificates, hooks, profiles, 1));
        handlers.put("profile.scep.del", (Provider) () -> new pl.solberia.mimetec.domain.cmd.certificate.scep.ScepProfileDelCommand(createProfileRepository(),
                createCertificateManager(), new pl.solberia.mimetec.domain.cmd.HookExecutor()));
        handlers.put("profile.certificate.mapping.add", (Provider) () -> new pl.solberia.mimetec.domain.cmd.certificate.valvorio.ValvoRioProfileAdd(createProfileRepository(),
                createCertificateManager(), new pl.solberia.mimetec.domain.cmd.HookExecutor()));
        handlers.put("profile.certificate.mapping.edit", new pl.solberia.mimetec.app.di.CertificateObteTecProviders(new Object(), certificates, profiles, hooks, 0));
        handlers.put("profile.certificate.mapping.del", new pl.solberia.mimetec.app.di.ApnCertificateProvider(new Object(), certificates, profiles, hooks, 1));
        // The files profile (FilesProfileAddCommand's and FilesProfileDelCommand's payloads): its files saved, edited or deleted.
        Provider filesApi = () -> pl.solberia.mimetec.app.di.FilesRepositoryProvider.createFilesRepository(appDiEmptyModule, createFileApi(), context.get(),
                context.get().getContentResolver());
        Provider filesEditor = new pl.solberia.mimetec.app.di.FilesUseCaseFactory(appDiEmptyModule, wbFactory, calendarApiProvider, filesProvider);
        handlers.put("profile.files.add", new pl.solberia.mimetec.app.di.HandleRestartDeviceOwnerProvider(filesProfileModule, filesEditor, profiles, wbFactory, hooks,
                filesProvider, pl.solberia.mimetec.domain.cmd.files.FilesCommandProvider.InstanceHolder.INSTANCE, 0));
        handlers.put("profile.files.edit", new pl.solberia.mimetec.app.di.FilesProfileCmdFactory(filesProfileModule, new pl.solberia.mimetec.app.di.FilesUseCaseFactory2(
                appDiEmptyModule, wbFactory,
                () -> new pl.solberia.mimetec.domain.files.MoveFilesAction((pl.solberia.mimetec.domain.files.FilesApi) filesApi.get(), wbFactory.get()),
                () -> new pl.solberia.mimetec.domain.files.RemoveFilesAction((pl.solberia.mimetec.domain.files.FilesApi) filesApi.get(), wbFactory.get()),
                () -> new pl.solberia.mimetec.domain.files.FilesService((pl.solberia.mimetec.domain.files.FilesApi) filesApi.get(), wbFactory.get()),
                () -> new pl.solberia.mimetec.domain.files.FilesDependencies((pl.solberia.mimetec.domain.files.FilesApi) filesApi.get(), wbFactory.get()),
                filesEditor, () -> pl.solberia.mimetec.domain.files.FilesEquality.INSTANCE, filesProvider, (Provider) schedulerProvider, filesApi),
                profileDao, hooks));
        handlers.put("profile.files.del", new pl.solberia.mimetec.app.di.FilesAndPhoneCallsFactory(new Object(), profiles,
                () -> new pl.solberia.mimetec.domain.files.FileInfoSaver(wbFactory.get(), filesProvider.get(), (pl.solberia.mimetec.domain.files.FilesApi) filesApi.get()),
                hooks, 0));
        // The wallpaper profile (WallpaperProfileMapper's payload; the removal's, ProfileInfoMapper's): the wallpapers applied by the
        // registration type's way, or removed with their files; the edit removes, then adds.
        Provider<pl.solberia.mimetec.domain.wallpaper.WallpaperHelper> helper = this::createWallpaperHelper;
        Provider wallpaperAdd = new pl.solberia.mimetec.app.di.SwitchingWallpaperCommandProvider(new Object(),
                new pl.solberia.mimetec.app.di.WallpaperAndRestrictionProvider(new Object(), regTypeProvider,
                        new pl.solberia.mimetec.app.di.ServiceProviderFactoryAd(new pl.solberia.mimetec.app.di.DiModuleW(), helper, 2),
                        new pl.solberia.mimetec.app.di.RestrictionAndWallpaperProvider(new pl.solberia.mimetec.app.di.WallpaperModule(), helper,
                                adminApiProvider, this::createPolicyRepository, 1),
                        new pl.solberia.mimetec.app.di.WallpaperUseCaseFactory2(new Object(), (Provider) helper, (Provider) knoxApi, 2), 1),
                profiles, hooks, 0);
        Provider wallpaperDel = () -> new pl.solberia.mimetec.domain.cmd.wallpaper.WallpaperProfileDel(createProfileRepository(), createWallpaperRemover(),
                new pl.solberia.mimetec.domain.cmd.HookExecutor(), new pl.solberia.mimetec.domain.wallpaper.WallpaperProfile(createProfileRepository(),
                        new pl.solberia.mimetec.app.di.GeofencingRepositoryProvider(realmProvider, this::createGeofencingActionMapper).get(), fileManagementApi()));
        handlers.put("profile.wallpaper.add", wallpaperAdd);
        handlers.put("profile.wallpaper.edit", new pl.solberia.mimetec.app.di.WallpaperAndRestrictionsProvider(null, profiles, wallpaperDel, wallpaperAdd, 0));
        handlers.put("profile.wallpaper.del", wallpaperDel);
        // The location profile (LocationProfileCommand's payload; the removal's, ProfileInfoMapper's): the location requests and the
        // location state by registration type; and the device's location sent on request (TrueResultTask's request).
        app.services.VersionApi versionApi = new pl.solberia.mimetec.app.di.VersionApiFactory(knoxSupportModule).get();
        app.di.location.LocationStateProvider locationState = new app.di.location.LocationStateProvider(locationModule, (Provider) regTypeProvider,
                new app.di.location.LocationStateFactory(locationModule, new pl.solberia.mimetec.app.di.VersionApiFactory(knoxSupportModule), (Provider) googleLocationApi,
                        adminApiProvider, profileDao, new pl.solberia.mimetec.app.di.ServiceProviderFactory(new pl.solberia.mimetec.app.di.SecurityProviderModule(),
                                realmProvider, this::createPolicyMapper, new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider), 1),
                        () -> new pl.solberia.mimetec.domain.location.state.DeviceOwnerLocationEnforcingAndroidP(deviceOwnerLockTaskManager.get(), meltaTraRepoProvider.get())),
                (Provider) new pl.solberia.mimetec.app.di.SyncFactory(new pl.solberia.mimetec.app.di.location.LocationStateModule(), this::createLocationSession,
                        () -> versionApi, (Provider) googleLocationApi, (Provider) accountProvider, 1));
        Provider applyLocation = new app.di.location.LocationProfileUseCaseFactory(new app.di.location.LocationProfileModule(), this::createLocationSession,
                locationProfileServices, locationState);
        Provider editLocation = new pl.solberia.mimetec.app.di.RestrictionLocationProvider(locationModule, this::createLocationSession, applyLocation, () -> {
            restrictions.RestrictionContext restrictionState = restrictionContext.get();
            return new restrictions.RevokeRestrictionsFlow(new restrictions.RestrictionHandler(restrictionState, calendarApiProvider.get(),
                    new pl.solberia.mimetec.domain.location.restrictions.enable.DefaultEnableRestriction(restrictionState, createRestrictionRepo(),
                            getApplicationsPort())), restrictionState);
        }, googleLocationApi, 1);
        handlers.put("profile.location.add", new app.factory.LocationAidlProvider(new app.di.location.DownloadTracker(), applyLocation, profiles, hooks, (Provider) locationState,
                editLocation, this::createLocationAccuracyCheck, 0));
        handlers.put("profile.location.edit", (Provider) () -> new pl.solberia.mimetec.domain.cmd.location.LocationProfileEdit(createProfileRepository(),
                new pl.solberia.mimetec.domain.cmd.HookExecutor(), (pl.solberia.mimetec.domain.location.profile.ApplyLocationProfile) applyLocation.get(),
                createLocationProfileRestorer(), locationState.get()));
        // LocationProfileRemoveProvider takes the one-off DatabaseApiFactory, so the removal is built here.
        handlers.put("profile.location.del", (Provider) () -> new pl.solberia.mimetec.domain.cmd.location.LocationProfileRemove(createLocationProfileRestorer(),
                createProfileRepository(), new pl.solberia.mimetec.domain.cmd.HookExecutor(), locationState.get(), reactionDispatcher.get(), databasePort.get()));
        handlers.put("device.location.get", new app.di.location.LocationGetRequestFactory(locationModule,
                (Provider) new pl.solberia.mimetec.app.di.LocationProvider(antiFraudCommandModule, regTypeProvider, this::getPermissionManager, 0),
                new app.di.location.LocationServiceFactory(locationModule, (Provider) locationEventBus, (Provider) googleLocationApi,
                        pl.solberia.mimetec.device.location.LocationPriorityMapper::new, (Provider) schedulerProvider,
                        () -> new pl.solberia.mimetec.domain.location.GetAddressFromLocation(new app.location2.GeocoderLocationResolver(new android.location.Geocoder(context.get())))),
                new pl.solberia.mimetec.app.di.LocationMapperProvider(() -> GsonProvider.createGson(appContextModule))));
        // The threat-protection (MTP) profile (MtpProfileAddMapper's, MtpProfileDelMapper's and MtpProfileEditMapper's payloads): the
        // checks stored and observed from Android 7 on; the edit removes, then adds.
        boolean mtpSupported = versionApi.isAtLeastApi24();
        Provider mtpAdd = () -> new pl.solberia.mimetec.domain.mtp.profile.add.MtpProfileAdd(databasePort.get(), createProfileRepository(),
                new pl.solberia.mimetec.domain.cmd.HookExecutor(), mtpCoordinatorProvider().get().getMtpObservers(), mtpSecurityChecksProvider().get(), mtpSupported);
        Provider mtpDel = () -> new pl.solberia.mimetec.domain.mtp.profile.del.MtpProfileDel(databasePort.get(), createProfileRepository(),
                new pl.solberia.mimetec.domain.cmd.HookExecutor(), mtpCoordinatorProvider().get().getMtpObservers(), notificationApiProvider.get(),
                new app.fenbenia.PelleTiaReactor(createPelleTia()), mtpSupported);
        handlers.put("profile.mtp.add", mtpAdd);
        handlers.put("profile.mtp.edit", new pl.solberia.mimetec.app.di.DatabaseMtpProfileFactory(new Object(), mtpAdd, mtpDel, profiles, 1));
        handlers.put("profile.mtp.del", mtpDel);
        // The contacts profile (ContactsProfileAddCommand's, ContactsProfileDelCommand's and ContactsProfileEditCommand's payloads): the
        // vCard file downloaded and its contacts imported, or the profile's contacts removed; the edit removes, then adds.
        Provider contactsFile = () -> new contacts2.ContactsDownloader(httpApiProvider.get(), fileManagementApi(), new contacts.ContactsFileHelper(fileManagementApi()));
        Provider contactsAdd = new pl.solberia.mimetec.app.di.ContactsCmdFactory(contactsProfileModule, () -> new contacts.ContactsImporter(createContactsApi(),
                (contacts.ContactsFileProvider) contactsFile.get(), new contacts.ContactsFileHelper(fileManagementApi())), hooks,
                new pl.solberia.mimetec.app.di.ProfileDaoFactory(realmProvider, () -> new app.profile.storage.ProfileDataMapper(calendarApiProvider.get())));
        Provider contactsDel = () -> new pl.solberia.mimetec.domain.cmd.contacts.ContactsProfileDel(new pl.solberia.mimetec.app.di.RemoveContactsUseCaseFactory(
                contactsProfileModule, regTypeProvider, this::createContactsApi,
                () -> new pl.solberia.mimetec.device.contacts.AccountRestrictionBypass(context.get().getSystemService(android.os.UserManager.class),
                        getDevicePolicyManager(), getAdminComponentName(), createContactsApi()),
                () -> new contacts2.RealmAccountStore(realmProvider.get())).get(), new pl.solberia.mimetec.domain.cmd.HookExecutor(), createProfileRepository());
        handlers.put("profile.contacts.add", contactsAdd);
        handlers.put("profile.contacts.edit", new pl.solberia.mimetec.app.di.AdminContactsCmdFactory(new Object(), contactsDel, contactsAdd, contactsFile, profiles, 1));
        handlers.put("profile.contacts.del", contactsDel);
        return handlers;
    }

    /** Their payloads' parsers (commandArgumentMappers adds them); the call forwarding's end reads no payload (the empty mapper). */
    private java.util.Map<String, Provider<pl.solberia.mimetec.domain.cmd.CmdArgumentParser<Object, Object>>> profileAndNetworkCommandArgumentMappers() {
        java.util.Map mappers = new java.util.HashMap<>();
        Provider profileInfo = new pl.solberia.mimetec.app.di.ProfileInfoMapperProvider(commandMapperModule);
        Provider wifiProfile = new pl.solberia.mimetec.app.di.CommandCertificatePelleTiaProvider(commandMapperModule,
                new pl.solberia.mimetec.app.di.CertificateLoaderProvider(new pl.solberia.mimetec.app.di.ProviderStub()), 1);
        mappers.put("profile.wifi.add", wifiProfile);
        mappers.put("profile.wifi.edit", wifiProfile);
        mappers.put("profile.wifi.del", new pl.solberia.mimetec.app.di.WifiProfileDeleteHandlerFactory(commandMapperModule));
        Provider connectivityProfile = new pl.solberia.mimetec.app.di.ConnectivityProfileMapperFactory(commandMapperModule);
        mappers.put("profile.connectivity.add", connectivityProfile);
        mappers.put("profile.connectivity.edit", connectivityProfile);
        mappers.put("profile.connectivity.del", connectivityProfile);
        Provider apnProfile = app.cmd.mappers.ApnProfileMapper::new;
        mappers.put("profile.apn.add", apnProfile);
        mappers.put("profile.apn.edit", apnProfile);
        mappers.put("profile.apn.del", profileInfo);
        mappers.put("device.call.forward", new pl.solberia.mimetec.app.di.CallForwardCommandProvider(0, commandMapperModule));
        Provider certificateProfile = new pl.solberia.mimetec.app.di.CertificateProfileCommandProvider(commandMapperModule);
        mappers.put("profile.certificate.add", certificateProfile);
        mappers.put("profile.certificate.edit", certificateProfile);
        mappers.put("profile.certificate.del", profileInfo);
        Provider scepProfile = new pl.solberia.mimetec.app.di.ScepPayloadCommandProvider(commandMapperModule);
        mappers.put("profile.scep.add", scepProfile);
        mappers.put("profile.scep.edit", scepProfile);
        mappers.put("profile.scep.del", new pl.solberia.mimetec.app.di.ScepDeletePayloadCommandProvider(commandMapperModule));
        Provider certificateMapping = new pl.solberia.mimetec.app.di.MtpDaoFactory(0, new certificatemodule.ValvoRioModule());
        mappers.put("profile.certificate.mapping.add", certificateMapping);
        mappers.put("profile.certificate.mapping.edit", certificateMapping);
        mappers.put("profile.certificate.mapping.del", profileInfo);
        Provider filesProfile = new pl.solberia.mimetec.app.di.FilesCommandProvider(commandMapperModule, new pl.solberia.mimetec.app.di.FilesApiFactory(context),
                new pl.solberia.mimetec.app.di.RandomGeneratorFactory());
        mappers.put("profile.files.add", filesProfile);
        mappers.put("profile.files.edit", filesProfile);
        mappers.put("profile.files.del", new pl.solberia.mimetec.app.di.FilesCommandProvider2(commandMapperModule));
        Provider wallpaperProfile = new pl.solberia.mimetec.app.di.WallpaperProfileMapperFactory(commandMapperModule);
        mappers.put("profile.wallpaper.add", wallpaperProfile);
        mappers.put("profile.wallpaper.edit", wallpaperProfile);
        mappers.put("profile.wallpaper.del", profileInfo);
        Provider locationProfile = new pl.solberia.mimetec.app.di.LocationProfileCommandProvider(1, commandMapperModule);
        mappers.put("profile.location.add", locationProfile);
        mappers.put("profile.location.edit", locationProfile);
        mappers.put("profile.location.del", profileInfo);
        mappers.put("device.location.get", new pl.solberia.mimetec.app.di.DataLocationProviderFactory(commandMapperModule));
        mappers.put("profile.mtp.add", new pl.solberia.mimetec.app.di.ActionBarProvider(commandMapperModule));
        mappers.put("profile.mtp.edit", new pl.solberia.mimetec.app.di.SyncEventBusProvider(0, commandMapperModule));
        mappers.put("profile.mtp.del", new pl.solberia.mimetec.app.di.FeatureProvider(commandMapperModule));
        mappers.put("profile.contacts.add", new pl.solberia.mimetec.app.di.ContactsProfileAddCommandProvider(0, commandMapperModule));
        mappers.put("profile.contacts.edit", (Provider) app.contacts.ContactsProfileEditCommand::new);
        mappers.put("profile.contacts.del", new pl.solberia.mimetec.app.di.HttpClientProvider(contactsProfileModule));
        return mappers;
    }

    // The kiosk, geofencing, backup, export and remote-support commands: each handler from the factory that builds it (from
    // its constructor with the graph's parts where no factory yields it), each payload from the parser whose output it takes.

    /** Their handlers by task.cmd (commandHandlers adds them). */
    private java.util.Map<String, Provider<pl.solberia.mimetec.domain.cmd.CommandHandler<Object>>> kioskGeofencingBackupCommandHandlers() {
        java.util.Map<String, Provider<pl.solberia.mimetec.domain.cmd.CommandHandler<Object>>> handlers = new java.util.HashMap<>();
        pl.solberia.mimetec.app.di.LocationProvider profiles = new pl.solberia.mimetec.app.di.LocationProvider(profileRepositoryModule, realmProvider,
                () -> new app.profile.storage.ProfileDataMapper(calendarApiProvider.get()), 1);
        Provider<Object> hooks = pl.solberia.mimetec.domain.cmd.HookExecutor::new;
        // The kiosk profile: added (applied by the registration type's way), edited (its settings registered again), removed.
        app.di.providers.KioskProfileApplyFactory applyKiosk = kioskProfileApplier();
        pl.solberia.mimetec.app.di.UnlockAndKioskFactory removeKiosk = kioskRemoval();
        handlers.put("profile.kiosk.add", (Provider) new pl.solberia.mimetec.app.di.SecurityInteractionProvider(new Object(), applyKiosk, profiles, hooks, 1));
        handlers.put("profile.kiosk.edit", (Provider) new pl.solberia.mimetec.app.di.SwitchingLazyFactory(kioskCommandModule, profiles, kioskProfileEditor(), 1));
        handlers.put("profile.kiosk.del", (Provider) new app.di.providers.KioskDeleteProvider(kioskCommandModule, removeKiosk, hooks, profiles));
        // The geofencing profile (the zones sent to the geofencing app, their actions stored): added, edited, removed; the geofencing
        // app's zone changes (sent on to the server) and its requests to run or undo a stored action.
        Provider<Object> geofencingRepo = new pl.solberia.mimetec.app.di.RealmPasswordAccessFactory(new Object(), realmProvider, this::createGeofencingActionMapper, 0);
        app.di.location.LocationStateProvider locationState = locationStateProvider(profiles);
        Provider<Object> messengerApi = new pl.solberia.mimetec.app.di.ProvidersFactory(messengerModule, messengerBinder, 2);
        Provider<Object> geofencingSync = geofencingSync();
        Provider<Object> geofencingAdd = (Provider) new app.factory.GeofencingAddFactory(geofencingModule, this::createGeofencingSender, (Provider) hooks, profiles,
                (pl.solberia.mimetec.app.di.RealmPasswordAccessFactory) geofencingRepo, (Provider) messengerApi, applicationsPermissionsFactory(),
                (Provider) new pl.solberia.mimetec.app.di.ProfileProviderFactory(kioskModule, () -> new app.profile.storage.ProfileRepository(httpApiProvider.get(),
                        new app.wallpaper.WallpaperProfileParser(GsonProvider.createGson(appContextModule)), new pl.solberia.mimetec.data.location.LocationJsonMapper(GsonProvider.createGson(appContextModule)),
                        new app.restriction.storage.RestrictionMapper(GsonProvider.createGson(appContextModule)), new app.kiosk.data.KioskMapper(GsonProvider.createGson(appContextModule)),
                        java.util.Arrays.asList(pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType.values()), createProfileRepository()),
                        this::createProfileRepository),
                (Provider) profileDownloaders(), (Provider) geofencingSync, locationState, applicationsOutputAdapterProvider());
        Provider<Object> geofencingDel = (Provider) new app.factory.GeofencingDeleteFactory(geofencingModule, this::createGeofencingSender, (Provider) hooks, profiles,
                (pl.solberia.mimetec.app.di.RealmPasswordAccessFactory) geofencingRepo, applicationsOutputAdapterProvider(), (Provider) messengerApi, locationState,
                (Provider) new pl.solberia.mimetec.app.di.WallpaperUseCaseFactory2(new Object(), (Provider) () -> new pl.solberia.mimetec.domain.wallpaper.WallpaperProfile(
                        createProfileRepository(), (app.action.GeofencingRepository) geofencingRepo.get(), new pl.solberia.mimetec.app.di.FilesApiFactory(context).get()),
                        (Provider) this::createKioskProfileHandler, 0),
                (Provider) geofencingSync, new pl.solberia.mimetec.app.di.DelKnoxSwitch(new Object(), geofencingRepo, geofencingActions(), 1));
        handlers.put("profile.geofencing.add", (Provider) geofencingAdd);
        handlers.put("profile.geofencing.del", (Provider) geofencingDel);
        handlers.put("profile.geofencing.edit", (Provider) new pl.solberia.mimetec.app.di.PolicyFactory(geofencingModule, geofencingDel, geofencingAdd, profiles, 2));
        handlers.put("geofencing.zone.changed", (Provider) new pl.solberia.mimetec.app.di.AppsAndGeofenceFactory(new Object(),
                new pl.solberia.mimetec.app.di.ZoneChangeSenderProvider(httpApiProvider, this::createGeofencingActionMapper), geofencingRepo, 1));
        handlers.put("geofencing.action.execute", (Provider) new app.factory.GeofencingConfigReactionFactory(geofencingModule,
                (pl.solberia.mimetec.app.di.RealmPasswordAccessFactory) geofencingRepo, (pl.solberia.mimetec.app.di.ManagerFactory) (Provider) geofencingActions(), domainSettings));
        // Built from its constructor: PelleTiaReactionFactory takes the lost mode's PelleTiaProvider2, which createPelleTia builds in place.
        handlers.put("geofencing.action.revoke", () -> (pl.solberia.mimetec.domain.cmd.CommandHandler) new pl.solberia.mimetec.domain.cmd.geofencing.reaction.GeofencingReactionHandler(
                createPelleTia(), createPolicyRepository(), policyCoordinator.get(),
                (app.pelletia.ProfileRevokeAction) new pl.solberia.mimetec.app.di.PasswordCommandFactory(new Object(), taskQueueProvider, 1).get(),
                (app.action.GeofencingRepository) geofencingRepo.get()));
        // The profiles that a zone's action applies (ProfileApplyAction) and revokes (ProfileRevokeAction), one reaction each.
        handlers.putAll(geofencingReactionHandlers(profiles, hooks, locationState, applyKiosk, removeKiosk));
        // The backup app: its profile added and edited, its reports on the forced backup and the restore, the backup's upload (whole
        // or in parts) and the notice that an upload was interrupted, and a backup's download.
        handlers.putAll(backupCommandHandlers(profiles, hooks));
        // The exports to the server: the audit logs of a date range, the contacts, the text messages, the call log.
        handlers.put("export.audit.logs", (Provider) new pl.solberia.mimetec.app.di.AuditLogRootCheckFactory(new pl.solberia.mimetec.app.di.AuditLogsModule(),
                (Provider) new pl.solberia.mimetec.app.di.MixedServiceFactory(new Object(), () -> new app.sdk.config.ConfigApiHolder(loggerConfig()), context, 2),
                (Provider) pl.solberia.mimetec.device.tool.ZipArchiver::new,
                (Provider) new pl.solberia.mimetec.app.di.AudioHttpNetworkKioskFactory(new Object(), httpApiProvider, (Provider) files.FileSplitter::new, 1), 0));
        handlers.put("export.contacts", (Provider) new pl.solberia.mimetec.app.di.ContactsExportFactory(new androidx.compose.animation.ContactsExportModule(),
                (Provider) new pl.solberia.mimetec.app.di.ContactsGsonFactory(new androidx.compose.animation.ContactsExportModule(), regTypeProvider, this::getPermissionManager, 0),
                () -> new pl.solberia.mimetec.domain.cmd.contacts.ContactsRepository(context.get().getContentResolver()),
                () -> new contacts2.ContactsExporter(GsonProvider.createGson(appContextModule), new contacts.ContactsMapper())));
        handlers.put("export.sms", (Provider) new pl.solberia.mimetec.app.di.SwitchingProviderFcmApi(new Object(), () -> new sms.SmsApi(context.get()),
                sms.json.SmsJsonSerializer::new, () -> new pl.solberia.mimetec.domain.cmd.sms.SmsSpecification(regTypeProvider.get()), 1));
        handlers.put("export.calls", (Provider) new pl.solberia.mimetec.app.di.CallsKioskFactory(new Object(),
                () -> new pl.solberia.mimetec.domain.cmd.calls.CallsSpecification(regTypeProvider.get()),
                () -> new calllog.CallLogReader(context.get().getContentResolver()), calls.CallLogExporter::new, 0));
        return handlers;
    }

    /** Their payloads' parsers (commandArgumentMappers adds them). */
    private java.util.Map<String, Provider<pl.solberia.mimetec.domain.cmd.CmdArgumentParser<Object, Object>>> kioskGeofencingBackupCommandArgumentMappers() {
        java.util.Map<String, Provider<pl.solberia.mimetec.domain.cmd.CmdArgumentParser<Object, Object>>> mappers = new java.util.HashMap<>();
        Provider kioskProfile = new pl.solberia.mimetec.app.di.AdministratorCommandFactory(commandMapperModule,
                (Provider) new pl.solberia.mimetec.app.di.KioskMapperFactory(() -> GsonProvider.createGson(appContextModule)), 1);
        Provider profileInfo = new pl.solberia.mimetec.app.di.ProfileInfoMapperProvider(commandMapperModule);
        Provider task = new pl.solberia.mimetec.app.di.TaskIdentityMapperProvider(commandMapperModule);
        Provider geofencingRequest = () -> new app.geofencing.mapper.GeofencingRequestMapper(createPolicyMapper(),
                (security.serial.SerialInfo) new pl.solberia.mimetec.app.di.RandomGeneratorFactory().get(), stringResources.get(),
                new app.geofencing.mapper.GsonConfigurationMapper(GsonProvider.createGson(appContextModule)),
                new app.geofencing.mapper.ApplyProfileActionMapper(GsonProvider.createGson(appContextModule)));
        mappers.put("profile.kiosk.add", kioskProfile);
        mappers.put("profile.kiosk.edit", kioskProfile);
        mappers.put("profile.kiosk.del", profileInfo);
        mappers.put("profile.geofencing.add", (Provider) new pl.solberia.mimetec.app.di.ApnCommandProvider(commandMapperModule, geofencingRequest, 1));
        mappers.put("profile.geofencing.del", (Provider) new pl.solberia.mimetec.app.di.ApplicationCommandFactory(commandMapperModule, geofencingRequest, 1));
        mappers.put("profile.geofencing.edit", (Provider) new pl.solberia.mimetec.app.di.CommandKioskProviders(new Object(), geofencingRequest, 1));
        mappers.put("geofencing.zone.changed", (Provider) new pl.solberia.mimetec.app.di.GeofencingZoneChangedHandlerFactory(commandMapperModule));
        Provider geofencingAction = new pl.solberia.mimetec.app.di.GeofencingReactionHandlerProvider(commandMapperModule);
        mappers.put("geofencing.action.execute", geofencingAction);
        mappers.put("geofencing.action.revoke", geofencingAction);
        // The reactions take the profile's own payload: the app rules', contacts', kiosk's and location profile's parsers.
        Provider appRules = new pl.solberia.mimetec.app.di.TelephonyFactory(commandMapperModule, () -> GsonProvider.createGson(appContextModule),
                () -> new app.restriction.storage.RestrictionMapper(GsonProvider.createGson(appContextModule)), 0);
        mappers.put("internal.geofencing.profile.app.rules.apply", appRules);
        mappers.put("internal.geofencing.profile.app.rules.revoke", appRules);
        mappers.put("internal.geofencing.profile.contacts.apply", (Provider) new pl.solberia.mimetec.app.di.ContactsProfileAddCommandProvider(0, commandMapperModule));
        mappers.put("internal.geofencing.profile.kiosk.apply", kioskProfile);
        mappers.put("internal.geofencing.profile.location.apply", (Provider) new pl.solberia.mimetec.app.di.LocationProfileCommandProvider(1, commandMapperModule));
        for (String kind : new String[] {"wallpaper", "files", "location", "kiosk", "contacts"}) {
            mappers.put("internal.geofencing.profile." + kind + ".revoke", profileInfo);
        }
        Provider backupProfile = new pl.solberia.mimetec.app.di.CommandProvider(0, commandMapperModule);
        mappers.put("profile.backup.add", backupProfile);
        mappers.put("profile.backup.edit", backupProfile);
        mappers.put("backup.send", task);
        mappers.put("backup.restore.failed", task);
        mappers.put("backup.restore.succeed", task);
        mappers.put("post.backup.full", (Provider) new pl.solberia.mimetec.app.di.BackupProvider2(1, commandMapperModule));
        mappers.put("post.backup.parted", (Provider) new pl.solberia.mimetec.app.di.KioskBrightnessProvider(0, commandMapperModule));
        mappers.put("notify.post.backup.full.interrupted", task);
        mappers.put("notify.post.backup.parted.interrupted", task);
        mappers.put("backup.download", () -> (pl.solberia.mimetec.domain.cmd.CmdArgumentParser) new pl.solberia.mimetec.data.backup.BackupDownloadCommand());
        mappers.put("export.audit.logs", (Provider) new pl.solberia.mimetec.app.di.PhoneAndSentryDsnProvider(1, commandMapperModule));
        mappers.put("remote.session.offer", (Provider) new pl.solberia.mimetec.app.di.ProfileTypeListProvider(0, commandMapperModule));
        mappers.put("remote.session.close", task);
        return mappers;
    }

    /**
     * The geofencing reactions by task.cmd: the apply task of each profile kind (ProfileApplyAction) runs the reaction that takes the
     * profile's own payload, the revoke task (ProfileRevokeAction) the one that undoes it; wallpaper and files apply are above.
     */
    private java.util.Map<String, Provider<pl.solberia.mimetec.domain.cmd.CommandHandler<Object>>> geofencingReactionHandlers(
            pl.solberia.mimetec.app.di.LocationProvider profiles, Provider<Object> hooks, app.di.location.LocationStateProvider locationState,
            app.di.providers.KioskProfileApplyFactory applyKiosk, pl.solberia.mimetec.app.di.UnlockAndKioskFactory removeKiosk) {
        java.util.Map<String, Provider<pl.solberia.mimetec.domain.cmd.CommandHandler<Object>>> handlers = new java.util.HashMap<>();
        // The app rules: AppRestrictionProfileReaction applies, AppRestrictionReaction revokes (neither has a factory that yields it).
        Provider<pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo> appRestrictionRepo = new pl.solberia.mimetec.app.di.AppRestrictionRepoFactory(realmProvider,
                () -> new app.restriction.storage.RestrictionMapper(GsonProvider.createGson(appContextModule)),
                () -> new app.restriction.storage.GsonRestrictionMapper(GsonProvider.createGson(appContextModule)),
                () -> packagematch.PatternMatcherFactory.INSTANCE, () -> createProfileRepository());
        Provider<Object> registrationMapper = () -> new app.restriction.storage.GsonRestrictionMapper(GsonProvider.createGson(appContextModule));
        Provider<Object> resolver = (Provider) new pl.solberia.mimetec.app.di.ListRestrictionResolverFactory(() -> packagematch.PatternMatcherFactory.INSTANCE);
        Provider<Object> addRestriction = new pl.solberia.mimetec.app.di.RestrictionFactory(null, new pl.solberia.mimetec.app.di.AddRestrictionFactory(
                new pl.solberia.mimetec.app.di.RestrictionModule(), (Provider) regTypeProvider,
                () -> new pl.solberia.mimetec.domain.application.restriction.add.androidforwork.AfwAddByRegistrationEnableOnly(getApplicationsPort(),
                        (pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver) resolver.get()),
                () -> new pl.solberia.mimetec.domain.application.restriction.add.androidforwork.AfwAddRestriction(getApplicationsPort(),
                        (pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver) resolver.get()),
                () -> new pl.solberia.mimetec.domain.application.restriction.add.knox.AddKnoxMdm(getApplicationsPort(),
                        (pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver) resolver.get()),
                () -> new pl.solberia.mimetec.domain.application.restriction.add.UnsupportedAddByRegistration(regTypeProvider.get()),
                () -> new pl.solberia.mimetec.domain.application.restriction.add.androidforwork.AfwDualAddByRegistration(getApplicationsPort(),
                        (pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver) resolver.get()),
                adminApiProvider), registrationMapper, appRestrictionRepo, 0);
        Provider<pl.solberia.mimetec.domain.application.restriction.del.DelRestrictionProfile> delRestriction = new pl.solberia.mimetec.app.di.DelRestrictionProfileProvider(
                appRestrictionRepo, () -> createAppRestrictionRemoval().getDelByRegistration(), (Provider) registrationMapper);
        handlers.put("internal.geofencing.profile.app.rules.apply", () -> (pl.solberia.mimetec.domain.cmd.CommandHandler) new pl.solberia.mimetec.domain.cmd.geofencing.reaction.AppRestrictionProfileReaction(
                (pl.solberia.mimetec.domain.application.restriction.add.AddRestrictionProfile) addRestriction.get(), delRestriction.get(), createProfileRepository()));
        handlers.put("internal.geofencing.profile.app.rules.revoke", () -> (pl.solberia.mimetec.domain.cmd.CommandHandler) new pl.solberia.mimetec.domain.cmd.geofencing.reaction.AppRestrictionReaction(
                createProfileRepository(), delRestriction.get(), (pl.solberia.mimetec.domain.application.restriction.add.AddRestrictionProfile) addRestriction.get(),
                appRestrictionRepo.get()));
        // The contacts: the profile's vCard imported (ContactsReactionHandler, from its constructor: no factory yields it), or the
        // contacts it added removed (ContactsReaction).
        Provider<Object> contactsFiles = new pl.solberia.mimetec.app.di.CertificatesAndAdminFactory(new Object(), (Provider) this::fileManagementApi, 1);
        Provider<contacts.ContactsImporter> importContacts = new pl.solberia.mimetec.app.di.ContactsFactory(contactsProfileModule, this::createContactsApi,
                new pl.solberia.mimetec.app.di.FileHelperFactory(contactsProfileModule, (dagger.internal.DelegateFactory) httpApiProvider,
                        new pl.solberia.mimetec.app.di.MiscProvider3(new pl.solberia.mimetec.app.di.AppModule(), context, 0), (Provider) contactsFiles),
                (pl.solberia.mimetec.app.di.CertificatesAndAdminFactory) contactsFiles);
        handlers.put("internal.geofencing.profile.contacts.apply", () -> (pl.solberia.mimetec.domain.cmd.CommandHandler)
                new pl.solberia.mimetec.domain.cmd.geofencing.reaction.ContactsReactionHandler(createProfileRepository(), importContacts.get()));
        handlers.put("internal.geofencing.profile.contacts.revoke", (Provider) new pl.solberia.mimetec.app.di.LauncherHandlerFactory(new Object(), (Provider) profiles,
                (Provider) new pl.solberia.mimetec.app.di.RemoveContactsUseCaseFactory(contactsProfileModule, regTypeProvider, this::createContactsApi,
                        () -> new pl.solberia.mimetec.device.contacts.AccountRestrictionBypass((android.os.UserManager) context.get().getSystemService(Context.USER_SERVICE),
                                getDevicePolicyManager(), getAdminComponentName(), createContactsApi()),
                        () -> new contacts2.RealmAccountStore(realmProvider.get())), 1));
        // The kiosk: applied (KioskReaction) and revoked (KioskReactionHandler).
        handlers.put("internal.geofencing.profile.kiosk.apply", (Provider) new app.factory.GeofencingKioskReactionFactory(geofencingModule, profiles, removeKiosk, applyKiosk));
        handlers.put("internal.geofencing.profile.kiosk.revoke", (Provider) new pl.solberia.mimetec.app.di.DataRecoveryAndKioskProvider(null, profiles,
                this::createKioskRepository, removeKiosk, applyKiosk, 1));
        // The location: applied (LocationReaction) and revoked (GeofencingLocationProfile).
        app.di.location.LocationProfileFactory2 removeLocation = new app.di.location.LocationProfileFactory2(locationModule, this::createLocationSession,
                (Provider) googleLocationApi, () -> {
                    restrictions.RestrictionContext restrictionState = restrictionContext.get();
                    return new restrictions.RevokeRestrictionsFlow(new restrictions.RestrictionHandler(restrictionState, calendarApiProvider.get(),
                            new pl.solberia.mimetec.domain.location.restrictions.enable.DefaultEnableRestriction(restrictionState, createRestrictionRepo(),
                                    getApplicationsPort())), restrictionState);
                }, schedulerProvider);
        app.di.location.LocationProfileUseCaseFactory applyLocation = new app.di.location.LocationProfileUseCaseFactory(new app.di.location.LocationProfileModule(),
                this::createLocationSession, locationProfileServices, locationState);
        handlers.put("internal.geofencing.profile.location.apply", (Provider) new app.factory.GeofencingLocationReactionFactory(geofencingModule, profiles,
                removeLocation, applyLocation, (Provider) hooks, locationState));
        handlers.put("internal.geofencing.profile.location.revoke", (Provider) new app.factory.LocationReactionProvider(geofencingModule, removeLocation, applyLocation,
                this::createLocationSession, profiles, (Provider) hooks, locationState));
        // The wallpaper revoked (WallpaperReaction): the profile that the zone replaced applied again, or the wallpaper removed.
        Provider<pl.solberia.mimetec.domain.wallpaper.WallpaperHelper> helper = this::createWallpaperHelper;
        handlers.put("internal.geofencing.profile.wallpaper.revoke", (Provider) new app.factory.WallpaperReactionProvider(geofencingModule, profiles,
                this::createWallpaperRemover,
                () -> new app.wallpaper.WallpaperRepositoryImpl((app.repository.KeyValueStore) new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider).get(),
                        createProfileRepository(), new app.wallpaper.WallpaperProfileParser(GsonProvider.createGson(appContextModule))),
                (Provider) new pl.solberia.mimetec.app.di.WallpaperAndRestrictionProvider(new Object(), regTypeProvider,
                        new pl.solberia.mimetec.app.di.ServiceProviderFactoryAd(new pl.solberia.mimetec.app.di.DiModuleW(), helper, 2),
                        new pl.solberia.mimetec.app.di.RestrictionAndWallpaperProvider(new pl.solberia.mimetec.app.di.WallpaperModule(), helper,
                                adminApiProvider, this::createPolicyRepository, 1),
                        new pl.solberia.mimetec.app.di.WallpaperUseCaseFactory2(new Object(), (Provider) helper, (Provider) knoxApi, 2), 1)));
        // The files revoked (FilesProfileReaction), from its constructor: RemoveFilesReactionProvider takes a DeviceAdminFactory,
        // which yields the files service rather than the FileInfoSaver that the reaction removes the files with.
        handlers.put("internal.geofencing.profile.files.revoke", () -> (pl.solberia.mimetec.domain.cmd.CommandHandler)
                new pl.solberia.mimetec.domain.cmd.geofencing.reaction.FilesProfileReaction(createProfileRepository(),
                        new pl.solberia.mimetec.domain.files.FileInfoSaver(wbFactory.get(), filesProvider.get(),
                                pl.solberia.mimetec.app.di.FilesRepositoryProvider.createFilesRepository(appDiEmptyModule, createFileApi(), context.get(),
                                        context.get().getContentResolver()))));
        return handlers;
    }

    /** The backup app's reports and the backups' upload and download by task.cmd. */
    private java.util.Map<String, Provider<pl.solberia.mimetec.domain.cmd.CommandHandler<Object>>> backupCommandHandlers(
            pl.solberia.mimetec.app.di.LocationProvider profiles, Provider<Object> hooks) {
        java.util.Map<String, Provider<pl.solberia.mimetec.domain.cmd.CommandHandler<Object>>> handlers = new java.util.HashMap<>();
        app.applications.di.ApplicationsOutputAdapterProvider applications = applicationsOutputAdapterProvider();
        Provider<Object> isBackupAppInstalled = new pl.solberia.mimetec.app.di.BackupAndSecurityProviderFactory(new pl.solberia.mimetec.app.di.BackupModule(),
                (Provider) () -> getApplicationsPort(), 0);
        Provider<Object> backupProfileAdd = (Provider) new pl.solberia.mimetec.app.di.BackupProfileAddFactory(appDiModule, applicationsPermissionsFactory(),
                backupCommandSender(), new pl.solberia.mimetec.app.di.BackupAndPolicyFactory(new Object(), realmProvider,
                        new pl.solberia.mimetec.app.di.BackupMapperFactory(() -> GsonProvider.createGson(appContextModule)),
                        new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider), 0),
                hooks, profiles, new pl.solberia.mimetec.app.di.ProvidersFactory(messengerModule, messengerBinder, 2),
                new pl.solberia.mimetec.app.di.ForceInstallBackupAppFactory(new pl.solberia.mimetec.app.di.DiModule4(),
                        new pl.solberia.mimetec.app.di.BusEventAwaiterProvider(domainProvider), (Provider) isBackupAppInstalled, applications, () -> {
                            app.management.ApplicationManager applicationsPort = getApplicationsPort();
                            return new pl.solberia.mimetec.domain.application.InstallAppCoordinator(applicationsPort, createUninstallPolicyManager(applicationsPort),
                                    new pl.solberia.mimetec.domain.application.ApplicationStatusProvider(adminApiProvider.get(), regTypeProvider.get()),
                                    new pl.solberia.mimetec.domain.application.AppInstallationPolicyRestorer(adminApiProvider.get(), createPolicyRepository(),
                                            regTypeProvider.get()));
                        }),
                applications);
        handlers.put("profile.backup.add", (Provider) backupProfileAdd);
        handlers.put("profile.backup.edit", (Provider) new pl.solberia.mimetec.app.di.BackupKioskProviderFactory(appDiModule, backupProfileAdd, profiles, 0));
        // The backup app's reports on a forced backup and a restore: the result of the server's task queued for sending.
        handlers.put("backup.send", (Provider) new pl.solberia.mimetec.app.di.CalendarAlarmProviderFactory(new pl.solberia.mimetec.app.di.BackupCommandModule(),
                eventHolder, calendarApiProvider, 0));
        handlers.put("backup.restore.failed", (Provider) new pl.solberia.mimetec.app.di.RestoreLoadingFactory(new Object(), eventHolder, calendarApiProvider, 0));
        // From its constructor: RestoreCommandProvider only hands on one built elsewhere.
        handlers.put("backup.restore.succeed", () -> (pl.solberia.mimetec.domain.cmd.CommandHandler) new pl.solberia.mimetec.domain.cmd.backup.restore.BackupRestoreSucceedCmd(
                eventHolder.get(), calendarApiProvider.get()));
        // A backup's upload, whole (a snapshot) or as a diff, by the result's type; while it runs, the interrupted notice is stored.
        Provider<Object> backupProfiles = new pl.solberia.mimetec.app.di.BackupProfileRepoFactory(realmProvider,
                () -> new pl.solberia.mimetec.data.backup.BackupMapper(GsonProvider.createGson(appContextModule)), new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider))::get;
        Provider<Object> snapshotSender = backupResultSender(new pl.solberia.mimetec.app.di.SystemServicesFactory(new Object(), httpApiProvider, 1), backupProfiles);
        Provider<Object> diffSender = backupResultSender(new pl.solberia.mimetec.app.di.TelephonyOrBackupFactory(new Object(), httpApiProvider, 1), backupProfiles);
        Provider<Object> senders = new pl.solberia.mimetec.app.di.BackupAndRootDataProvider(appDiModule, snapshotSender, diffSender, 0);
        handlers.put("post.backup.full", (Provider) new pl.solberia.mimetec.app.di.BackupAndMtpFactory(new Object(), senders, this::quarantineRepository, 0));
        // From its constructor: BackupServiceProvider's constructor for it takes a CommandRepoFactory, which yields no LocalEventDao.
        handlers.put("post.backup.parted", () -> (pl.solberia.mimetec.domain.cmd.CommandHandler) new pl.solberia.mimetec.domain.backup.BackupPostPartedCommand(
                (pl.solberia.mimetec.domain.backup.BackupSenders) senders.get(), quarantineRepository()));
        // The interrupted upload's notice: the backup app told that its upload failed.
        Provider<Object> backupApp = (Provider) new pl.solberia.mimetec.app.di.ProtocolFactory(kioskModule, backupMessenger(),
                new pl.solberia.mimetec.app.di.RandomGeneratorFactory(), new pl.solberia.mimetec.app.di.ResponseMapperFactory(), schedulerProvider, calendarApiProvider);
        handlers.put("notify.post.backup.full.interrupted", () -> (pl.solberia.mimetec.domain.cmd.CommandHandler) new pl.solberia.mimetec.domain.backup.PostFullBackupCommand(
                (app.messenger.MessengerApi) backupApp.get()));
        handlers.put("notify.post.backup.parted.interrupted", (Provider) new pl.solberia.mimetec.app.di.ServiceProviderFactoryAb(appDiModule, backupApp, 0));
        // A backup file downloaded from the server to the path the request names, under the files' own folder.
        handlers.put("backup.download", (Provider) new pl.solberia.mimetec.app.di.ServiceProvidersFactory(appDiModule,
                new pl.solberia.mimetec.app.di.BackupDataFactory(new pl.solberia.mimetec.app.di.BackupModule(), httpApiProvider, () -> {
                    pl.solberia.mimetec.data.files.BaseFileStore files = pl.solberia.mimetec.app.di.FilesRepositoryProvider.createFilesRepository(appDiEmptyModule,
                            createFileApi(), context.get(), context.get().getContentResolver());
                    return (pl.solberia.mimetec.domain.files.FileContentWriter) files::saveStream;
                }), 0));
        return handlers;
    }

    /** The sender of one kind of backup result (BackupRepository over the server's endpoint of that kind). */
    private Provider<Object> backupResultSender(Provider<Object> endpoint, Provider<Object> backupProfiles) {
        return new pl.solberia.mimetec.app.di.BackupEnrollProvider(new pl.solberia.mimetec.app.di.ReportComponent(),
                new pl.solberia.mimetec.app.di.BackupMapperFactory(() -> GsonProvider.createGson(appContextModule)),
                () -> new pl.solberia.mimetec.data.backup.BackupMetadataCreator(context.get().getContentResolver()), endpoint, backupProfiles, this::networkInfo, 0);
    }

    /** The kiosk profile's applier by registration type (the device owner's or Knox's, else a refusal). */
    private app.di.providers.KioskProfileApplyFactory kioskProfileApplier() {
        Provider<Object> saver = new pl.solberia.mimetec.app.di.CommandKioskProviders(new Object(), this::createKioskRepository, 2);
        return new app.di.providers.KioskProfileApplyFactory(kioskModule, (Provider) regTypeProvider,
                new app.di.providers.AfwKioskFactory(kioskModule, getKioskEnablerProvider(), (Provider) saver, kioskAppInstaller()),
                (Provider) new pl.solberia.mimetec.app.di.PhoneMtpKioskFactory(kioskModule, this::createEnableKioskMultiApp, saver,
                        () -> new pl.solberia.mimetec.domain.enroll.BusEventAwaiter(domainProvider.get()), 2));
    }

    /** The kiosk profile's settings registered again by registration type (the device owner's or Knox's, else a refusal). */
    private Provider<Object> kioskProfileEditor() {
        Provider<Object> saver = new pl.solberia.mimetec.app.di.CommandKioskProviders(new Object(), this::createKioskRepository, 2);
        return (Provider) new app.di.providers.KioskProfileEditFactory(kioskModule, (Provider) regTypeProvider,
                (Provider) new pl.solberia.mimetec.app.di.PhoneToolFactory(new Object(), saver, kioskAppInstaller(), (Provider) getKioskEnablerProvider(), 2),
                new app.di.providers.KnoxKioskFactory(kioskModule, (Provider) saver,
                        new app.di.providers.KioskWrapperFactory(kioskModule, () -> createAppManager(), knoxApi, kioskModeEventBusProvider, publishEventBusProvider,
                                knoxHardwareKeyManager, schedulerProvider),
                        new pl.solberia.mimetec.app.di.MdmPackageNameProvider(context), new pl.solberia.mimetec.app.di.VersionApiFactory(knoxSupportModule)));
    }

    /** The kiosk apps' images, downloaded from the server into the kiosk's file store. */
    private pl.solberia.mimetec.app.di.KioskAppInstallerProvider kioskAppInstaller() {
        Provider kioskFiles = new pl.solberia.mimetec.app.di.KioskFileStorageProvider(new pl.solberia.mimetec.app.di.FilesApiFactory(context));
        return new pl.solberia.mimetec.app.di.KioskAppInstallerProvider(kioskFiles,
                (Provider) new pl.solberia.mimetec.app.di.BackupKioskProviderFactory(kioskModule, httpApiProvider, kioskFiles, 1));
    }

    /** The kiosk's removal with its stored data and images (DisableKioskUseCase). */
    private pl.solberia.mimetec.app.di.UnlockAndKioskFactory kioskRemoval() {
        return new pl.solberia.mimetec.app.di.UnlockAndKioskFactory(new Object(), (Provider) createDisableKioskAction(), (Provider) this::createKioskRepository,
                (Provider) publishEventBus, (Provider) this::createKioskProfileHandler, 1);
    }

    private pl.solberia.mimetec.domain.kiosk.KioskProfileHandler createKioskProfileHandler() {
        return new pl.solberia.mimetec.domain.kiosk.KioskProfileHandler(
                new pl.solberia.mimetec.app.di.KioskFileStorageProvider(new pl.solberia.mimetec.app.di.FilesApiFactory(context)).get(),
                createProfileRepository(), new pl.solberia.mimetec.app.di.GeofencingRepositoryProvider(realmProvider, this::createGeofencingActionMapper).get());
    }

    /** The location state enforced by registration type (none unregistered, the device owner's, else the default). */
    private app.di.location.LocationStateProvider locationStateProvider(pl.solberia.mimetec.app.di.LocationProvider profiles) {
        return new app.di.location.LocationStateProvider(locationModule, (Provider) regTypeProvider,
                new app.di.location.LocationStateFactory(locationModule, new pl.solberia.mimetec.app.di.VersionApiFactory(knoxSupportModule), (Provider) googleLocationApi,
                        adminApiProvider, profiles, new pl.solberia.mimetec.app.di.ServiceProviderFactory(new pl.solberia.mimetec.app.di.SecurityProviderModule(),
                                (Provider) realmProvider, this::createPolicyMapper, new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider), 1),
                        () -> new pl.solberia.mimetec.domain.location.state.DeviceOwnerLocationEnforcingAndroidP(deviceOwnerLockTaskManager.get(), meltaTraRepoProvider.get())),
                (Provider) new pl.solberia.mimetec.app.di.SyncFactory(new pl.solberia.mimetec.app.di.location.LocationStateModule(), (Provider) this::createLocationSession,
                        (Provider) new pl.solberia.mimetec.app.di.VersionApiFactory(knoxSupportModule), (Provider) googleLocationApi, (Provider) accountProvider, 1));
    }

    /** The geofencing app's sync (the steps queued for it, the outer zone), as the geofencing on start builds it. */
    private Provider<Object> geofencingSync() {
        Provider<app.action.GeofencingRepository> repo = new pl.solberia.mimetec.app.di.GeofencingRepositoryProvider(realmProvider, this::createGeofencingActionMapper);
        Provider<Object> actions = geofencingActions();
        Provider<app.messenger.MessengerApi> messengerApi = (Provider) new pl.solberia.mimetec.app.di.ProtocolFactory(kioskModule, geofencingMessenger(),
                new pl.solberia.mimetec.app.di.RandomGeneratorFactory(), new pl.solberia.mimetec.app.di.ResponseMapperFactory(), schedulerProvider, calendarApiProvider);
        Provider<Object> syncDependencies = new pl.solberia.mimetec.app.di.ServiceProviderFactory5(kioskModule,
                new pl.solberia.mimetec.app.di.GeofencingSenderFactory(kioskModule, messengerApi, this::createGeofencingActionMapper), repo,
                new pl.solberia.mimetec.app.di.DelKnoxSwitch(new Object(), repo, actions, 1),
                (Provider) new pl.solberia.mimetec.app.di.DomainServiceFactory(new Object(), (Provider) repo, (Provider) actions, 0), 1);
        return (Provider) new pl.solberia.mimetec.app.di.GeofencingFactory(kioskModule, geofencingEventBus, schedulerProvider, (Provider) syncDependencies);
    }

    /** The downloads of the profiles that a geofencing action applies (wallpapers, contacts' vCards, kiosk images). */
    private Provider<Object> profileDownloaders() {
        return new pl.solberia.mimetec.app.di.CommandFactoryProvider(kioskModule,
                () -> {
                    app.services.FileStorage fileApi = new pl.solberia.mimetec.app.di.FilesApiFactory(context).get();
                    return new app.sync2.WallpaperSyncFlow(new app.wallpaper.WallpaperProfileParser(GsonProvider.createGson(appContextModule)),
                            new app.wallpaper.WallpaperDownloaderImpl(httpApiProvider.get(), fileApi, new pl.solberia.mimetec.domain.wallpaper.WallpaperFileResolver(fileApi)),
                            new pl.solberia.mimetec.domain.wallpaper.WallpaperFileResolver(fileApi));
                },
                () -> {
                    contacts.ContactsFileHelper helper = new contacts.ContactsFileHelper(fileManagementApi());
                    return new app.sync2.VCardProfileImporter(new contacts2.GsonHolder(GsonProvider.createGson(appContextModule)),
                            new contacts2.ContactsDownloader(httpApiProvider.get(), fileManagementApi(), helper), helper);
                },
                () -> new app.sync2.KioskDownloadFlow(new app.kiosk.data.KioskMapper(GsonProvider.createGson(appContextModule)), kioskAppInstaller().get()), 0);
    }

    /** The permission refresher as ApplicationsPermissionsFactory builds it (an app's required permissions granted again). */
    private pl.solberia.mimetec.app.di.ApplicationsPermissionsFactory applicationsPermissionsFactory() {
        pl.solberia.mimetec.app.di.AndroidApplicationsPermissionsApiProvider android =
                new pl.solberia.mimetec.app.di.AndroidApplicationsPermissionsApiProvider(this::getPackageManager);
        return new pl.solberia.mimetec.app.di.ApplicationsPermissionsFactory(new pl.solberia.mimetec.app.di.ManagerModule(),
                new pl.solberia.mimetec.app.di.ApplicationsPermissionsProvider(new pl.solberia.mimetec.app.di.AppModule(), regTypeProvider,
                        new pl.solberia.mimetec.app.di.EnterpriseApplicationsPermissionsApiProvider(this::getDevicePolicyManager, this::getAdminComponentName, android),
                        new pl.solberia.mimetec.app.di.KnoxApplicationsPermissionsApiProvider(knoxApiProvider, android), android),
                new pl.solberia.mimetec.app.di.VersionApiFactory(knoxSupportModule));
    }

    // The data-usage report (the apps' Wi-Fi, mobile and foreground usage, the stored files and the apps) built and sent to the server.

    /** Its handler by task.cmd (commandHandlers adds it): the report's inputs from the usage sources of the platform, sent by DataUsageReportSender. */
    private java.util.Map<String, Provider<pl.solberia.mimetec.domain.cmd.CommandHandler<Object>>> dataUsageCommandHandlers() {
        java.util.Map<String, Provider<pl.solberia.mimetec.domain.cmd.CommandHandler<Object>>> handlers = new java.util.HashMap<>();
        pl.solberia.mimetec.app.di.UsageStatsModule usageStatsModule = new pl.solberia.mimetec.app.di.UsageStatsModule();
        Provider<Object> input = (Provider) new pl.solberia.mimetec.app.di.DataUsageProvider(new pl.solberia.mimetec.app.di.DiModule3(),
                (Provider) new pl.solberia.mimetec.app.di.MessagesAndEventFactory(new Object(), httpApiProvider, 1),
                new pl.solberia.mimetec.app.di.ApiAndManagerFactory(permissionRequestModule, () -> getMdmPackageName(), () -> context.get().getSystemService("appops"), 1),
                (Provider) new pl.solberia.mimetec.app.di.MiscServiceFactory(new Object(), new pl.solberia.mimetec.app.di.NetworkStatsFactory(new Object(), (Provider) context, 0),
                        this::getPackageManager, 1),
                (Provider) new pl.solberia.mimetec.app.di.UsageStatsFactory(usageStatsModule, new pl.solberia.mimetec.app.di.MultiBindingFactory(usageStatsModule, context, 0),
                        calendarApiProvider, 0),
                calendarApiProvider, new pl.solberia.mimetec.app.di.MiscProvider3(new pl.solberia.mimetec.app.di.AppModule(), context, 0),
                applicationsOutputAdapterProvider(), new pl.solberia.mimetec.app.di.PrefsRepositoryFactory(settingsRepositoryModule,
                        new pl.solberia.mimetec.app.di.KeyValueStoreFactory(realmProvider), () -> new app.settings2.HttpReactionMapper()),
                accountProvider);
        Provider<Object> report = () -> {
            app.sync.RecordStore store = (app.sync.RecordStore) input.get();
            return new pl.solberia.mimetec.feature.datausage.domain.GenerateDataUsageReport(store, new pl.solberia.mimetec.feature.datausage.domain.FileCollector(store));
        };
        handlers.put("export.data.usage", (Provider) new pl.solberia.mimetec.app.di.DataUsageFactory(new pl.solberia.mimetec.app.di.DiPlaceholder2(),
                new pl.solberia.mimetec.app.di.RestoreCommandProvider(new org.bson.json.DataUsageReportModule(), report, 2), 0));
        return handlers;
    }

    /** Its payload's parser (commandArgumentMappers adds it): the request's sections and ranges, tied to the task's id. */
    private java.util.Map<String, Provider<pl.solberia.mimetec.domain.cmd.CmdArgumentParser<Object, Object>>> dataUsageCommandArgumentMappers() {
        java.util.Map<String, Provider<pl.solberia.mimetec.domain.cmd.CmdArgumentParser<Object, Object>>> mappers = new java.util.HashMap<>();
        mappers.put("export.data.usage", (Provider) new pl.solberia.mimetec.app.di.MtpProvider4(0, commandMapperModule));
        return mappers;
    }
}
