/*
 * Drives the enrollment screen through an EnrollmentView, taking its collaborators lazily from the
 * view holder. When the view is a NoOpActivity, the constructor routes at once based on
 * registration, permissions and admin state, and marks the initial state handled. onCreate
 * attaches the real activity, and subscribe puts the publish, command and Play services streams
 * into one CompositeDisposable. onDestroy clears those subscriptions and swaps in a no-op view,
 * and onActivityResult reports a cancelled admin request as an app event.
 */
package enrollment;

import android.app.Activity;
import android.content.Intent;

import entry.NoOpActivity;

import events.AppEvents;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;

import messenger.ActionDispatcher;

import pl.solberia.mimetec.domain.DeviceEventBus;
import pl.solberia.mimetec.domain.api.AdminApi;
import pl.solberia.mimetec.domain.autoenroll.AfwEnsureGoogleServicesEventBus;
import pl.solberia.mimetec.domain.registration.RegistrationStateChecker;
import pl.solberia.mimetec.mvp.main.GooglePlayServicesEventBus;
import pl.solberia.mimetec.mvp.permission.PermissionStore;

import app.afw.AfwChecker;

/**
 * 登记presenter
 */
public final class EnrollmentPresenter {
    /**
     * Each dagger.Lazy defers creating its collaborator until the first get().
     */
    public final dagger.Lazy<AfwChecker> actionProvider;

    public final dagger.Lazy<GooglePlayServicesEventBus> googleServicesBusProvider;

    public final dagger.Lazy<EnrollmentDependencies> dependenciesProvider;

    public final dagger.Lazy<DeviceEventBus> domainProvider;

    public final dagger.Lazy<PermissionStore> permissionProvider;

    public final dagger.Lazy<MessageNotification> navigatorProvider;

    public final dagger.Lazy<RegistrationStateChecker> registrationProvider;

    public final dagger.Lazy<AdminApi> adminApiProvider;

    public final CompositeDisposable subscriptions;

    /**
     * Set by onCreate and replaced by a NoOpEnrollmentView in onDestroy, so late callbacks between
     * stop and the next start are ignored.
     */
    public EnrollmentView view;

    /**
     * Set only by the constructor's routing; it keeps subscribe from routing an unregistered
     * device a second time.
     */
    public boolean handledInitialState;

    public EnrollmentPresenter(final BaseViewHolder viewHolder) {
        dependenciesProvider = viewHolder.dependenciesProvider;
        domainProvider = viewHolder.domainProvider;
        view = viewHolder.view;
        navigatorProvider = viewHolder.navigatorProvider;
        actionProvider = viewHolder.actionProvider;
        googleServicesBusProvider = viewHolder.googleServicesBusProvider;
        permissionProvider = viewHolder.permissionProvider;
        registrationProvider = viewHolder.registrationProvider;
        adminApiProvider = viewHolder.adminApiProvider;
        subscriptions = new CompositeDisposable();
        if (view instanceof NoOpActivity) {
            // Registered with all permissions granted, or admin or device owner active, shows the
            // admin prompt; registered otherwise restarts for permissions; unregistered but
            // needing registration shows the admin prompt; anything else opens welcome.
            if (navigatorProvider.get().state.isRegistered()) {
                if (permissionProvider.get().allGranted() || adminApiProvider.get().isAdminActive() || adminApiProvider.get().isDeviceOwnerActive()) {
                    view.showAdminRequired();
                } else {
                    view.restartForPermission();
                }
            } else if (registrationProvider.get().requiresRegistration()) {
                view.showAdminRequired();
            } else {
                view.startWelcome();
            }
            handledInitialState = true;
        }
    }

    final boolean onCreate(final EnrollmentActivity view) {
        this.view = view;
        return actionProvider.get().isAfwAvailable(view);
    }

    final void onDestroy() {
        // clear() disposes the current subscriptions but keeps the container usable, so the next
        // subscribe can add to it again.
        subscriptions.clear();
        this.view = new NoOpEnrollmentView();
    }

    final void subscribe() {
        // 订阅总线事件
        final EnrollmentDependencies dependencies = dependenciesProvider.get();
        // Each CLEAN_MDM event clears the device bus subject; an error ends this stream quietly
        // through the empty consumer.
        subscriptions.add(dependencies.publishEventBus.relay.filter(new CleanMdmPredicate(dependencies)).doOnNext(new PublishEventConsumer(this)).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
        // defer calls getSubject again on each resubscription, and retry() resubscribes on
        // every error without limit, so the command stream keeps running.
        final Completable commands = Observable.defer(dependenciesProvider.get().domain::getSubject)
                .retry()
                .flatMapCompletable(new CommandMapper(this));
        final CallbackCompletableObserver observer = new CallbackCompletableObserver(Functions.emptyConsumer(), Functions.EMPTY_ACTION);
        commands.subscribe(observer);
        // Added so that onDestroy's clear also disposes the command stream.
        subscriptions.add(observer);
        subscriptions.add(dependenciesProvider.get().googleServicesBus.getEventRelay().doOnNext(this::onEnsureServicesEvent).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
        // Runs only when the constructor did not route: an unregistered device goes to welcome
        // from a NoOpActivity view, and otherwise exits to main.
        if (!handledInitialState && !navigatorProvider.get().state.isRegistered()) {
            if (view instanceof NoOpActivity) {
                view.startWelcome();
            } else {
                view.exitToMain();
            }
        }
    }

    public final void onEnsureServicesEvent(final AfwEnsureGoogleServicesEventBus.Event event) {
        // Only a SHOW event whose condition check fails starts runAction; the no-op view answers
        // true, so nothing runs after stop.
        if (event == AfwEnsureGoogleServicesEventBus.Event.SHOW && !view.checkCondition(actionProvider.get())) {
            final EnrollmentView view = this.view;
            final Completable completable = view.runAction(actionProvider.get());
            final EnrollmentPresenter pres = this;
            final ActionDispatcher action = new ActionDispatcher(1, pres, event);
            // ActionDispatcher, built with code 1, this presenter and the event, receives any
            // error; this subscription is not added to subscriptions.
            completable.subscribe(new CallbackCompletableObserver(action, Functions.EMPTY_ACTION));
        }
    }

    void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // 报告创建Admin失败
        if (requestCode == 12 && resultCode == Activity.RESULT_CANCELED) {
            // Only request code 12 with RESULT_CANCELED posts ADMIN_FAIL; other codes and results
            // are ignored.
            AppEvents.relay.accept("pl.solberia.mimetec.ADMIN_FAIL");
        }
    }
}
