package app.startup2

import app.command3.ErrorCallbacks
import app.command3.LogCallbacks
import app.devicecontrol.CredentialsController
import app.enrollment.CredentialsUseCase
import app.enrollment.EnrollmentUseCase
import app.events2.EventRelay
import app.registration.CloudMessagingRepo
import app.security.KnoxCymeTra
import app.transfer.SyncListener
import app.transfer.TransferListener
import app.wifi3.CommunicationService
import database.MigrationDeps
import dagger.Lazy
import location.LocationSession
import notification2.NotificationListener
import pl.solberia.mimetec.domain.QuarantineJobHolder
import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.RegisterObserversOnAppStarted
import pl.solberia.mimetec.domain.RegisterReceiversOnAppStarted
import pl.solberia.mimetec.domain.RegistrationDependencies
import pl.solberia.mimetec.domain.TelephonyObserverHolder
import pl.solberia.mimetec.domain.datarecovery.OnDatabaseRecovered
import pl.solberia.mimetec.domain.datarecovery.RecoveryDependencies
import pl.solberia.mimetec.domain.deactivate.DeactivateHandler
import pl.solberia.mimetec.domain.enroll.BusEventAwaiter
import pl.solberia.mimetec.domain.files.FileStateListener
import pl.solberia.mimetec.domain.inactivity.InactivityEventProcessor
import pl.solberia.mimetec.domain.location.profile.LocationProfileServices
import pl.solberia.mimetec.domain.sync.RegisterPlayIntegrityListener
import pl.solberia.mimetec.domain.sync.RegisterSyncListener
import update.RunTasksAfterUpdate

/**
 * Holds every dependency the app-start flow reads, as public read-only properties with no
 * defaults, so each one must be supplied when the holder is built and none can be replaced
 * afterwards. Members typed as Lazy are stored as providers rather than as the objects
 * themselves, while the rest are stored directly. The startup tasks are not listed one by one
 * here; they are reached through runNeededTasks as a single AppStartTasks. This is a plain class,
 * not a data class, so it gets no generated equals, copy or component functions.
 */
class AppStartDependencies(
    val notificationApi: NotificationListener,
    val locationRepo: Lazy<LocationSession>,
    val registerLocationRequest: Lazy<LocationProfileServices>,
    val runNeededTasks: Lazy<AppStartTasks>,
    val regTypeProvider: RegTypeProvider,
    val communicationService: CommunicationService,
    val inactivityEventProcessor: Lazy<InactivityEventProcessor>,
    val emitActivationStatusOnAppStarted: RegistrationDependencies,
    val allowBackgroundActivity: KnoxCymeTra,
    val registerReceiversOnAppStarted: Lazy<RegisterReceiversOnAppStarted>,
    val registerListenersOnAppStarted: Lazy<TelephonyObserverHolder>,
    val registerObserversOnAppStarted: Lazy<RegisterObserversOnAppStarted>,
    val scheduleQuarantineJobOnAppStarted: Lazy<QuarantineJobHolder>,
    val deactivateByRegistration: Lazy<DeactivateHandler>,
    val viewApi: CredentialsController,
    val topicSubscriptionManager: CloudMessagingRepo,
    val runTasksAfterUpdate: Lazy<RunTasksAfterUpdate>,
    val onDatabaseError: RecoveryDependencies,
    val registerSyncListener: RegisterSyncListener,
    val registerPlayIntegrityListener: RegisterPlayIntegrityListener,
    val miscellaneousLogger: ErrorCallbacks,
    val fileDownloaderApi: Lazy<FileStateListener>,
    val crashDiagnosticsApi: SyncListener,
    val waitForActivated: BusEventAwaiter,
    val initializeDatabase: MigrationDeps,
    val onDatabaseRecovered: OnDatabaseRecovered,
    val logger: LogCallbacks,
    val diagnosticsApi: TransferListener,
    val restoreMainDatabase: EnrollmentUseCase,
    val restoreSecondaryDatabase: CredentialsUseCase,
    val eventBus: EventRelay,
)
