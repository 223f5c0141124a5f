/*
 * Main-screen presenter that receives its collaborators by constructor injection and keeps them in
 * public fields, which the Rx callbacks in this package read directly. SelectionConsumer stores
 * and queues tasks through passwordCommands and policyCommands. SettingsExclusionConsumer uses
 * applicationsAdapter, lockTaskController and settingsStore, and RtcTaskMapper passes the
 * presenter into each RtcTask. resetPassword starts a database action on a new-thread scheduler
 * and returns without waiting for it.
 */
package presenter;

import android.app.ActivityManager;

import app.locktask.LockTaskController;
import app.management.ApplicationManager;
import app.startup.DeactivateSenderProvider;
import app.startup.DefaultDeactivateSenderProvider;
import app.sync3.TaskQuarantineRepository;
import app.wifi3.LocalEventDao;

import dagger.Lazy;

import mimetec.enroll.EnrollController;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;

import java.util.Objects;


import mainscreen.PresenterContract;
import mainscreen.ViewContract;

import pl.solberia.mimetec.app.module_logger.EnrollLogger;
import pl.solberia.mimetec.core.database.api.InitDatabaseAction;
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder;
import pl.solberia.mimetec.domain.SolberiaStatusBus;
import pl.solberia.mimetec.domain.api.AdminApi;
import pl.solberia.mimetec.domain.autoenroll.AdminEventBus;
import pl.solberia.mimetec.domain.cmd.TaskQueue;
import pl.solberia.mimetec.domain.cmd.password.PasswordExpiryChecker;
import pl.solberia.mimetec.domain.eventbus.PublishEventBus;
import pl.solberia.mimetec.domain.locktask.LockTaskApi;
import pl.solberia.mimetec.domain.pelletia.PelleTiaDependencies3;
import pl.solberia.mimetec.feature.applications.device.api.ApplicationsOutputAdapter;

import rx.scheduler.SchedulerProvider;

public final class MainPresenter implements PresenterContract {
    /**
     * Lazy, so the view contract is resolved on the first get(), not when the presenter is
     * constructed.
     */
    public final Lazy<ViewContract> viewStateProvider;
    public final SolberiaRepositoryHolder scheduler;
    public final SolberiaStatusBus disposables;
    /**
     * A Provider rather than an instance, so the dependency is obtained through get() each time it
     * is needed instead of being held here.
     */
    public final javax.inject.Provider<PelleTiaDependencies3> registrationState;
    public final AdminEventBus adminEventBus;
    public final AdminApi adminApi;
    public final SchedulerProvider resourceProvider;
    public final DeactivateSenderProvider settingsStore;
    public final PublishEventBus publishBus;
    public final LocalEventDao passwordCommands;
    public final TaskQueue policyCommands;
    public final LockTaskApi lockTaskController;
    public final EnrollLogger loggerProvider;
    public final Lazy<EnrollController> featureProvider;
    public final ApplicationManager applicationsAdapter;
    public final ActivityManager activityManager;

    /**
     * Four parameters (settingsStore, passwordCommands, lockTaskController, applicationsAdapter)
     * take concrete classes but are stored in fields of wider types. Injection therefore binds
     * those particular classes, while the presenter's callers see only the field types.
     */
    public MainPresenter(final Lazy<ViewContract> viewStateProvider,
                         final SolberiaRepositoryHolder scheduler,
                         final SolberiaStatusBus disposables,
                         final javax.inject.Provider<PelleTiaDependencies3> registrationState,
                         final AdminEventBus adminEventBus,
                         final AdminApi adminApi,
                         final SchedulerProvider resourceProvider,
                         final DefaultDeactivateSenderProvider settingsStore,
                         final PublishEventBus publishBus,
                         final TaskQuarantineRepository passwordCommands,
                         final TaskQueue policyCommands,
                         final LockTaskController lockTaskController,
                         final EnrollLogger loggerProvider,
                         final Lazy<EnrollController> featureProvider,
                         final ApplicationsOutputAdapter applicationsAdapter,
                         final ActivityManager activityManager) {
        this.viewStateProvider = viewStateProvider;
        this.scheduler = scheduler;
        this.disposables = disposables;
        this.registrationState = registrationState;
        this.adminEventBus = adminEventBus;
        this.adminApi = adminApi;
        this.resourceProvider = resourceProvider;
        this.settingsStore = settingsStore;
        this.publishBus = publishBus;
        this.passwordCommands = passwordCommands;
        this.policyCommands = policyCommands;
        this.lockTaskController = lockTaskController;
        this.loggerProvider = loggerProvider;
        this.featureProvider = featureProvider;
        this.applicationsAdapter = applicationsAdapter;
        this.activityManager = activityManager;
    }

    /**
     * Builds a Completable around InitDatabaseAction(3, checker) and subscribes it on a new-thread
     * scheduler, so the action runs off the caller's thread. Both observer callbacks are empty:
     * completion is not reported and any error is dropped. The subscription is not kept, so
     * nothing here can cancel it.
     */
    public final void resetPassword() {
        final PasswordExpiryChecker v = viewStateProvider.get().passwordExpiryChecker;
        // Checked on the caller's thread, so a missing checker throws NullPointerException at once
        // instead of inside the background action.
        Objects.requireNonNull(v);
        new CompletableFromAction(new InitDatabaseAction(3, v))
                .subscribeOn(resourceProvider.newThreadScheduler())
                .subscribe(new CallbackCompletableObserver(Functions.emptyConsumer(), Functions.EMPTY_ACTION));
    }
}
