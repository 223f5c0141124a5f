/*
 * Runs as an unbound service whose lifetime scopes a set of reactive subscriptions that keep
 * notifications in step with app state. On creation it hands itself and a foreground notification
 * controller to the injected component. It then subscribes to application list changes, file
 * interactions, Play services status, the first app event, locale and kiosk events, permission
 * status, connection state and the ixraRia relay, each mapped to Completable work on the
 * component. Every subscription goes into the component's shared CompositeDisposable, which
 * onDestroy clears after detaching the service. Removing the task cancels posted notifications.
 */
package pl.solberia.mimetec.mvp.notification;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.management.ApplicationManager;

import app.command3.StringCallbacks;

import dagger.android.AndroidInjection;

import app.presentation.NotificationTarget;

import notification.ForegroundNotificationController;

import app.navigation.options.NotificationMapper;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete;
import io.reactivex.rxjava3.internal.operators.completable.CompletablePeek;

import java.util.concurrent.TimeUnit;

import app.notification2.AppRecheckController;
import app.notification2.IxraRiaNotificationMapper;
import app.notification2.RecheckOnEventMapper;
import app.notification2.FilesNotificationMapper;
import app.notification2.GooglePlayNotificationMapper;
import app.notification2.KioskModePredicate;
import app.notification2.KioskNotificationMapper;
import app.notification2.LocaleChangedPredicate;
import app.notification2.PermissionNotificationMapper;
import notifications.RecheckCompletion;

import pl.solberia.mimetec.domain.SolberiaRepositoryHolder;
import pl.solberia.mimetec.domain.database.migration.SwitchableAction;
import pl.solberia.mimetec.domain.eventbus.PublishEventBus;
import pl.solberia.mimetec.mvp.main.GooglePlayServicesEventBus;
import pl.solberia.mimetec.mvp.permission.PermissionEventBus;

import io.reactivex.rxjava3.core.Completable;

import rx.scheduler.SchedulerProvider;

public class NotificationService extends Service implements NotificationTarget {
    public AppRecheckController component;
    public SolberiaRepositoryHolder eventHandler;
    public StringCallbacks logger;

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null makes the service start-only, so clients cannot bind to it.
        return null;
    }

    @Override
    public final void onCreate() {
        // Injection must precede every use of component and logger below.
        AndroidInjection.inject(this);
        AppRecheckController component = this.component;
        // The component keeps a back-reference to this service, which onDestroy clears.
        component.service = this;
        component.foregroundController = new ForegroundNotificationController(this,
                component.actionFactory, component.passwordSource, component.channelManager);
        ApplicationManager applicationManager = component.applications;
        // debounce holds each application list for one second and emits only the last one of a
        // burst, so three changes within a second cause a single update. The empty consumer
        // swallows errors.
        Disposable applicationChanges = applicationManager
                .observeApplications()
                .debounce(1L, TimeUnit.SECONDS)
                .subscribe(applications -> component.onApplicationsChanged(applications), Functions.emptyConsumer());
        CompositeDisposable disposables = component.disposables;
        // Every subscription joins this shared container, so onDestroy can dispose them all
        // together.
        disposables.add(applicationChanges);

        Completable deviceManagementChanges = component.filesRelay.getInteractions()
                .flatMapCompletable(new FilesNotificationMapper(component, this));
        CallbackCompletableObserver deviceManagementObserver =
                new CallbackCompletableObserver(Functions.emptyConsumer(), Functions.EMPTY_ACTION);
        deviceManagementChanges.subscribe(deviceManagementObserver);
        disposables.add(deviceManagementObserver);

        Completable playServicesChanges = GooglePlayServicesEventBus.statusRelay
                .distinctUntilChanged()
                .flatMapCompletable(new GooglePlayNotificationMapper(component, this));
        CallbackCompletableObserver playServicesObserver =
                new CallbackCompletableObserver(Functions.emptyConsumer(), Functions.EMPTY_ACTION);
        playServicesChanges.subscribe(playServicesObserver);
        disposables.add(playServicesObserver);

        Completable initialNotifications = component.eventAwaiter
                .awaitFirstEvent()
                .andThen(new CompletableOnErrorComplete(new CompletableFromAction(new SwitchableAction(1, component)), Functions.alwaysTrue()))
                .onErrorComplete();
        SchedulerProvider schedulers = component.schedulers;
        // subscribeOn moves both the wait and the action onto the IO scheduler.
        Completable initialNotificationsOnIo = initialNotifications.subscribeOn(schedulers.io());
        CallbackCompletableObserver initialNotificationsObserver =
                new CallbackCompletableObserver(Functions.emptyConsumer(), Functions.EMPTY_ACTION);
        initialNotificationsOnIo.subscribe(initialNotificationsObserver);
        disposables.add(initialNotificationsObserver);

        PublishEventBus eventBus = component.publishBus;
        Completable localeChanges = eventBus.relay
                .filter(new LocaleChangedPredicate())
                .flatMapCompletable(new RecheckOnEventMapper(component));
        CallbackCompletableObserver localeObserver =
                new CallbackCompletableObserver(Functions.emptyConsumer(), Functions.EMPTY_ACTION);
        localeChanges.subscribe(localeObserver);
        disposables.add(localeObserver);

        Completable permissionChanges = PermissionEventBus.statusRelay
                .distinctUntilChanged()
                .flatMapCompletable(new PermissionNotificationMapper(component, this))
                .onErrorComplete();
        CallbackCompletableObserver permissionObserver =
                new CallbackCompletableObserver(Functions.emptyConsumer(), Functions.EMPTY_ACTION);
        permissionChanges.subscribe(permissionObserver);
        disposables.add(permissionObserver);

        KioskModePredicate kioskModePredicate = new KioskModePredicate(component);
        // This chain shares the publish relay with the locale chain but filters events with a
        // kiosk predicate built from the component.
        Completable kioskWallpaperChanges = eventBus.relay
                .filter(kioskModePredicate)
                .flatMapCompletable(new KioskNotificationMapper(component, this))
                .onErrorComplete();
        CallbackCompletableObserver kioskWallpaperObserver =
                new CallbackCompletableObserver(Functions.emptyConsumer(), Functions.EMPTY_ACTION);
        kioskWallpaperChanges.subscribe(kioskWallpaperObserver);
        disposables.add(kioskWallpaperObserver);

        Completable connectionChanges = component.stateStore.getRelay()
                .flatMapCompletable(new NotificationMapper(1, component));
        RecheckCompletion recheckCompletion = new RecheckCompletion(component);
        // CompletablePeek calls recheckCompletion in its onSubscribe slot, that is, when this
        // chain is subscribed. Its other hooks are no-ops.
        disposables.add(new CompletablePeek(connectionChanges, recheckCompletion, Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION)
                .subscribeOn(schedulers.io())
                .onErrorComplete()
                .subscribe());

        Completable ixraRiaChanges = component.ixraRia
                .getRelay()
                .flatMapCompletable(new IxraRiaNotificationMapper(component));
        // Any error from this relay chain is turned into completion instead of reaching the
        // subscriber.
        disposables.add(new CompletableOnErrorComplete(ixraRiaChanges, Functions.alwaysTrue())
                .subscribeOn(schedulers.io())
                .onErrorComplete()
                .subscribe());
        // Applies the current application records once, directly, without waiting for the
        // debounced stream.
        component.onApplicationsChanged(applicationManager.getApplicationRecords());
        logger.onOrigin(NotificationService.class.getSimpleName());
    }

    @Override
    public final void onDestroy() {
        AppRecheckController component = this.component;
        // Guarded because component is set only by injection in onCreate.
        if (component != null) {
            component.service = null;
            // clear disposes every subscription added in onCreate while leaving the container
            // usable for a later onCreate.
            component.disposables.clear();
        }
        logger.onOpenUrl(NotificationService.class.getSimpleName());
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // START_NOT_STICKY means the system does not recreate the service after its process is
        // killed until it is started again.
        return START_NOT_STICKY;
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        // Cancels every notification this app posted when the user removes the task.
        // getSystemService may return null, hence the check.
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (manager != null)
            manager.cancelAll();
        super.onTaskRemoved(rootIntent);
    }

}
