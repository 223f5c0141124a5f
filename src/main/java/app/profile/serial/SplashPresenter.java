/*
 * Holds the services the splash flow needs and builds its startup check. Helper mappers and
 * actions in this package read its fields directly, chiefly the lazy permission store, the
 * scheduler provider, the two recovery flows and the mutable view. runStartupChecks merges two
 * waits into one completable, which finishes only when both the first event and the first task
 * result have been handled.
 */
package app.profile.serial;

import app.command2.ErrorOrPayloadMapper;
import app.contract.IntCounter;
import device.info.DeviceInfoImpl;
import app.enrollment.CredentialsUseCase;
import app.enrollment.EnrollmentUseCase;
import app.events2.FirstEventSource;
import security.serial.SerialHasher;
import app.kiosk.data.KioskRepositoryImpl;
import rx.scheduler.SchedulerProvider;
import database2.DatabaseInitPreferences;
import app.task.component.TaskComponent;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable;

import pl.solberia.mimetec.app.KioskApiImpl;
import pl.solberia.mimetec.core.database.api.DatabaseOutputAdapter;
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder;
import pl.solberia.mimetec.domain.SolberiaStatusBus;
import pl.solberia.mimetec.domain.datarecovery.OnDatabaseRecovered;
import pl.solberia.mimetec.domain.kiosk.KioskApi;
import pl.solberia.mimetec.domain.kiosk.KioskRepository;
import pl.solberia.mimetec.domain.locktask.PelleTiaRepository;
import pl.solberia.mimetec.domain.registration.RegistrationStorage;
import pl.solberia.mimetec.domain.status.DeviceInfoSource;
import pl.solberia.mimetec.mvp.permission.PermissionStore;

public final class SplashPresenter {
    public final SolberiaRepositoryHolder deviceService;
    public final DeviceInfoSource deviceInfoSource;
    public final KioskApi kioskController;
    public final KioskRepository kioskService;
    public final SolberiaStatusBus policyService;
    public final RegistrationStorage registrationService;
    public final OnDatabaseRecovered dataRecoveryService;
    public final PelleTiaRepository lockTaskService;
    /**
     * Lazy, so the permission store is built only when a permission check first calls get.
     */
    public final dagger.Lazy<PermissionStore> permissionView;
    public final SerialHasher serialHasher;
    public final TaskComponent taskComponent;
    /**
     * Supplies the schedulers, and EnrollClickListener subscribes on its io scheduler.
     */
    public final SchedulerProvider preferences;
    /**
     * The credentials flow, which DatabaseRecoveryProvider picks for any error other than a
     * database initialization failure.
     */
    public final CredentialsUseCase recoveryAction;
    /**
     * The enrollment flow, which DatabaseRecoveryProvider picks when the main database fails to
     * initialize.
     */
    public final EnrollmentUseCase databaseRecoveryAction;
    public final IntCounter settingsService;
    /**
     * Not final and not set by the constructor, so it stays null until assigned. Readers such as
     * AfwStateMapper cast it to SplashActivity at the moment they run.
     */
    public LocationStateOwnerUseCase view;
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables;

    /**
     * Receives concrete implementations and stores each one under its interface type. The
     * parameter order differs from the field order, but each value goes to its same-named field.
     */
    public SplashPresenter(
            dagger.Lazy<PermissionStore> permissionView,
            KioskRepositoryImpl kioskService,
            SolberiaRepositoryHolder deviceService,
            SolberiaStatusBus policyService,
            RegistrationStorage registrationService,
            PelleTiaRepository lockTaskService,
            DatabaseInitPreferences settingsService,
            SchedulerProvider preferences,
            KioskApiImpl kioskController,
            SerialHasher serialHasher,
            DeviceInfoImpl deviceInfoSource,
            DatabaseOutputAdapter taskComponent,
            OnDatabaseRecovered dataRecoveryService,
            EnrollmentUseCase databaseRecoveryAction,
            CredentialsUseCase recoveryAction
    ) {
        this.permissionView = permissionView;
        this.kioskService = kioskService;
        this.deviceService = deviceService;
        this.policyService = policyService;
        this.registrationService = registrationService;
        this.lockTaskService = lockTaskService;
        this.settingsService = settingsService;
        this.preferences = preferences;
        this.kioskController = kioskController;
        this.serialHasher = serialHasher;
        this.deviceInfoSource = deviceInfoSource;
        this.taskComponent = taskComponent;
        this.dataRecoveryService = dataRecoveryService;
        this.databaseRecoveryAction = databaseRecoveryAction;
        this.recoveryAction = recoveryAction;
        this.disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    }

    /**
     * Subscribes to both checks at once and completes when both complete. If either one errors,
     * the merge errors and disposes the other.
     */
    public final io.reactivex.rxjava3.internal.operators.completable.CompletableMergeArray runStartupChecks() {
        io.reactivex.rxjava3.core.CompletableSource[] checks = new io.reactivex.rxjava3.core.CompletableSource[2];
        // firstElement takes only the next event from the shared stream, so later events are not
        // seen. If the stream completes empty, this check completes without mapping anything.
        io.reactivex.rxjava3.core.Maybe firstEvent = FirstEventSource.events.firstElement();
        ErrorOrPayloadMapper eventMapper = new ErrorOrPayloadMapper(1);
        checks[0] = new MaybeFlatMapCompletable<>(firstEvent, eventMapper);
        // Waits for the task component's first load outcome, and ResultMapper turns a failed load
        // into an error that fails the whole merge.
        io.reactivex.rxjava3.core.Maybe firstResult = taskComponent.getRelay().firstElement();
        ResultMapper resultMapper = new ResultMapper();
        checks[1] = new MaybeFlatMapCompletable<>(firstResult, resultMapper);
        return new io.reactivex.rxjava3.internal.operators.completable.CompletableMergeArray(checks);
    }
}
