/*
 * Central builder for the notification flows. The mappers in this package call completeWithAction
 * to show a notification or completeWithNotification with a fixed id to remove one, and
 * RecheckOnEventMapper calls buildRecheckCompletable directly. Both complete methods chain three
 * completables in order: action or removal, then the shared recheck, then a state-updater step.
 * They return the chain unsubscribed, so the caller decides when it runs. onApplicationsChanged is
 * the only method that subscribes by itself.
 */
package app.notification2;

import app.afw.AfwChecker;
import app.afw.AfwAvailabilityChecker;
import app.management.ApplicationManager;
import app.navigation.options.CommandSyncFunction;
import app.ixraria.IxraRiaFacade;
import app.dto2.ApplicationRecord;
import app.eventbus2.EventBus;
import app.notificationstate.NotificationStateUpdater;
import app.notifier.ActionFactory;
import app.notifier.DeactivationRequest;
import app.notifier.PasswordSource;
import app.notifier.RemoveNotificationAction;
import app.notifier.SettingsRequest;
import app.preferences.PreferenceStore;
import app.presentation.NotificationTarget;
import app.stateactions.StateUpdateAction;
import app.status.DeviceStatusProvider;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.internal.operators.completable.CompletableAndThenCompletable;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeToObservable;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable;

import java.util.List;

import notification.ForegroundNotificationController;

import pl.solberia.mimetec.app.notification.NotificationChannelManager;
import pl.solberia.mimetec.device.location.GetLocationHighAccuracyStatus;
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.ReactionResultMapper;
import pl.solberia.mimetec.domain.database.migration.DispatchingAction;
import pl.solberia.mimetec.domain.deactivate.DeactivationCleanup;
import pl.solberia.mimetec.domain.enroll.BusEventAwaiter;
import pl.solberia.mimetec.domain.eventbus.PublishEventBus;
import pl.solberia.mimetec.domain.files.FilesEventRelay;
import pl.solberia.mimetec.domain.password.KnoxPasswordRunnable;
import pl.solberia.mimetec.domain.wallpaper.WallpaperResultMapper;
import pl.solberia.mimetec.feature.applications.device.api.ApplicationsOutputAdapter;
import pl.solberia.mimetec.mvp.main.GooglePlayServicesEventBus;
import pl.solberia.mimetec.mvp.permission.PermissionEventBus;

import rx.scheduler.SchedulerProvider;

/**
 * Turns notification decisions into show or remove steps, each followed by a recheck and a state
 * update. foregroundController and service are mutable and are read when the completables are
 * built, so both must be set first.
 */
public final class AppRecheckController {
    /**
     * Its policy field is also read and cast to PasswordSource while the recheck is built, so a
     * wrong policy type fails with ClassCastException before anything is subscribed.
     */
    public ForegroundNotificationController foregroundController;
    /**
     * Read only by IxraRiaNotificationMapper, which casts it to NotificationService; the other
     * mappers carry their own target.
     */
    public NotificationTarget service;
    public final ActionFactory actionFactory;
    public final PasswordSource passwordSource;
    public final FilesEventRelay filesRelay;
    public final GooglePlayServicesEventBus googlePlay;
    public final NotificationChannelManager channelManager;
    /**
     * GooglePlayNotificationMapper passes this into each GoogleServicesAction it creates.
     */
    public final AfwChecker afwChecker;
    public final PermissionEventBus permissionBus;
    public final SchedulerProvider schedulers;
    public final PublishEventBus publishBus;
    public final EventBus stateStore;
    public final PreferenceStore preferences;
    public final GetLocationHighAccuracyStatus locationStatus;
    public final IxraRiaFacade ixraRia;
    public final ApplicationManager applications;
    public final DeviceStatusProvider deviceStatus;
    public final NotificationStateUpdater stateUpdater;
    public final BusEventAwaiter eventAwaiter;
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables;

    /**
     * AfwAvailabilityChecker and ApplicationsOutputAdapter arrive as narrower types and are stored
     * in the broader AfwChecker and ApplicationManager fields; foregroundController and service
     * are not parameters and stay null until assigned.
     */
    public AppRecheckController(
            ActionFactory actionFactory,
            PasswordSource passwordSource,
            FilesEventRelay filesRelay,
            GooglePlayServicesEventBus googlePlay,
            AfwAvailabilityChecker afwChecker,
            NotificationChannelManager channelManager,
            PermissionEventBus permissionBus,
            SchedulerProvider schedulers,
            PublishEventBus publishBus,
            EventBus stateStore,
            PreferenceStore preferences,
            IxraRiaFacade ixraRia,
            ApplicationsOutputAdapter applications,
            GetLocationHighAccuracyStatus locationStatus,
            DeviceStatusProvider deviceStatus,
            NotificationStateUpdater stateUpdater,
            BusEventAwaiter eventAwaiter
    ) {
        this.actionFactory = actionFactory;
        this.passwordSource = passwordSource;
        this.filesRelay = filesRelay;
        this.googlePlay = googlePlay;
        this.channelManager = channelManager;
        this.afwChecker = afwChecker;
        this.permissionBus = permissionBus;
        this.schedulers = schedulers;
        this.publishBus = publishBus;
        this.stateStore = stateStore;
        this.preferences = preferences;
        this.locationStatus = locationStatus;
        this.ixraRia = ixraRia;
        this.applications = applications;
        this.deviceStatus = deviceStatus;
        this.stateUpdater = stateUpdater;
        this.eventAwaiter = eventAwaiter;
        this.disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    }

    /**
     * Counts the statuses of a non-empty application list and passes the counts on, in the background.
     */
    public final void onApplicationsChanged(List<ApplicationRecord> applications) {
        // The list is wrapped so that the predicate and the mapper run inside the chain on the
        // new-thread scheduler, not on the caller's thread.
        final io.reactivex.rxjava3.internal.operators.single.SingleJust source = new io.reactivex.rxjava3.internal.operators.single.SingleJust<>(applications);
        final NonEmptyListPredicate nonEmptyListPredicate = new NonEmptyListPredicate();
        // An empty list makes this Maybe complete without a value.
        final io.reactivex.rxjava3.internal.operators.maybe.MaybeFilterSingle maybeFilter = new io.reactivex.rxjava3.internal.operators.maybe.MaybeFilterSingle<>(source, nonEmptyListPredicate);
        final AppStatusCountMapper appStatusCountMapper = new AppStatusCountMapper(this);
        final io.reactivex.rxjava3.internal.operators.maybe.MaybeMap maybeMap = new io.reactivex.rxjava3.internal.operators.maybe.MaybeMap<>(maybeFilter, appStatusCountMapper);
        // Equivalent to Maybe.toObservable: it uses the operator's own conversion when one is
        // offered and otherwise wraps the Maybe. firstOrError then turns an empty Maybe into a
        // NoSuchElementException, so an empty list reaches the error consumer instead of
        // CommandSyncFunction. A non-empty list yields one map of three counts.
        final Single applicationStatusCounts = ((Object) maybeMap instanceof io.reactivex.rxjava3.internal.fuseable.FuseToObservable ? ((io.reactivex.rxjava3.internal.fuseable.FuseToObservable) (Object) maybeMap).fuseToObservable() : new MaybeToObservable<>(maybeMap))
                .firstOrError();
        // CommandSyncFunction, with 1 as its first argument, receives the count map and supplies
        // the completable that runs next.
        final CommandSyncFunction commandSyncFunction = new CommandSyncFunction(1, this);
        final io.reactivex.rxjava3.core.Completable completable = new SingleFlatMapCompletable<>(applicationStatusCounts, commandSyncFunction).subscribeOn(schedulers.newThreadScheduler());
        final io.reactivex.rxjava3.functions.Action functionEmpty = Functions.EMPTY_ACTION;
        final io.reactivex.rxjava3.functions.Consumer<Throwable> defaultEmpty = Functions.ON_ERROR_MISSING;
        // Fire and forget: completion is ignored, errors go to the missing-error-handler consumer,
        // and nothing is returned to the caller.
        completable.subscribe(new CallbackCompletableObserver(defaultEmpty, functionEmpty));
    }

    /**
     * Runs the removal for the given notification id, then the recheck, then the state update.
     */
    public final CompletableAndThenCompletable completeWithNotification(int notificationId) {
        // The mappers pass these ids: 5 for files, 9 for Google Play services, 10 for permissions,
        // 11 for kiosk and 20 for conditional access.
        final RemoveNotificationAction removeNotificationAction = new RemoveNotificationAction(notificationId);
        // buildRecheckCompletable is called now, while the chain is composed, so a later change to
        // foregroundController does not affect the returned chain.
        final io.reactivex.rxjava3.core.Completable vDispatchActionCompletable = new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(removeNotificationAction)
                .andThen(buildRecheckCompletable());
        final StateUpdateAction stateUpdateAction = new StateUpdateAction(1, stateUpdater);
        // andThen is sequential, so the state update starts only after the removal and the recheck
        // complete; an error in either one skips it.
        return new io.reactivex.rxjava3.internal.operators.completable.CompletableAndThenCompletable(vDispatchActionCompletable, new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(stateUpdateAction));
    }

    /**
     * Runs the given action, then the recheck, then the state update.
     */
    public final CompletableAndThenCompletable completeWithAction(DeactivationRequest deactivationRequest) {
        // Every show decision arrives here. The mappers pass FilesAction, GoogleServicesAction,
        // IxraRiaAction, EnableKioskAction or PermissionsAction as the request, which is wrapped
        // in DeactivationCleanup with 2 as its first argument.
        final DeactivationCleanup deactivation = new DeactivationCleanup(2, deactivationRequest);
        final io.reactivex.rxjava3.core.Completable vEnableKioskScheduleCompletable = new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(deactivation)
                .andThen(buildRecheckCompletable());

        // This path ends with DispatchingAction over the same stateUpdater, while the removal path
        // ends with StateUpdateAction; an error earlier in the chain skips it.
        final DispatchingAction dispatchingAction = new DispatchingAction(2, stateUpdater);
        return new io.reactivex.rxjava3.internal.operators.completable.CompletableAndThenCompletable(vEnableKioskScheduleCompletable, new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(dispatchingAction));
    }

    /**
     * Builds the completable that maps the current settings through the foreground controller
     * and then runs the password action.
     */
    public final CompletableAndThenCompletable buildRecheckCompletable() {
        // Capturing the controller and reading its policy is the only work done at build time;
        // every other step runs when the returned chain is subscribed, and again on each new
        // subscription.
        final ForegroundNotificationController vController = this.foregroundController;

        final SettingsRequest settingsRequest = new SettingsRequest();
        // SettingsRequest is invoked as a callable at subscription, so the settings are fetched
        // anew each time the chain runs.
        final io.reactivex.rxjava3.internal.operators.single.SingleFromCallable vSettingsSingle = new io.reactivex.rxjava3.internal.operators.single.SingleFromCallable<>(settingsRequest);

        final ReactionResultMapper licenseRequest = new ReactionResultMapper(1);
        // ReactionResultMapper with 1 transforms the settings value, and WallpaperResultMapper
        // with the captured controller turns the result into the completable that runs next.
        final io.reactivex.rxjava3.internal.operators.single.SingleMap vLicenseReverify = new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(vSettingsSingle, licenseRequest);

        final WallpaperResultMapper mdmPermissionRegistration = new WallpaperResultMapper(1, vController);
        final io.reactivex.rxjava3.core.Completable vLicenseReverifyMdmPermissionRegistration = new SingleFlatMapCompletable(vLicenseReverify, mdmPermissionRegistration);

        // The password step uses the controller's policy cast to PasswordSource, not this class's
        // passwordSource field.
        final PasswordSource passwordPolicyManager = (PasswordSource) vController.policy;

        final KnoxPasswordRunnable passwordPolicyRunnable = new KnoxPasswordRunnable(1, passwordPolicyManager);
        // The password runnable starts only after the mapped completable completes without error.
        return new io.reactivex.rxjava3.internal.operators.completable.CompletableAndThenCompletable(vLicenseReverifyMdmPermissionRegistration, new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(passwordPolicyRunnable));
    }
}
