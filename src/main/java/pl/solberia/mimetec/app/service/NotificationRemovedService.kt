/*
 * When the app's task is removed, the service resolves its lazily injected NotificationHandler,
 * reads the handler's stored notifications and dispatches them on an RxJava io thread.
 * NotificationsCallable supplies the handler, and NotificationProcessor turns it into the
 * read-and-dispatch Completable.
 */
package pl.solberia.mimetec.app.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

import pl.solberia.mimetec.app.module_logger.ServiceLogger

import dagger.android.AndroidInjection

import dagger.Lazy

import domain.rx.subscribeIgnoring

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

import javax.inject.Inject

import notification2.ListFlattener
import notification2.NotificationDispatcher
import notification2.NotificationHandler


/**
 * Handles the pending notifications when the task is removed.
 */
class NotificationRemovedService : Service() {

    @Inject
    lateinit var handleNotificationsLazy: Lazy<NotificationHandler>

    @Inject
    lateinit var serviceLogger: ServiceLogger

    /**
     * Binding returns null, so clients can only start this service and cannot bind to it.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
        serviceLogger.onOrigin("NotificationRemovedService")
    }

    override fun onDestroy() {
        super.onDestroy()
        serviceLogger.onOpenUrl("NotificationRemovedService")
    }

    /**
     * Resolves the notification handler lazily and dispatches its notifications.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Because of subscribeOn, the callable runs on the io thread, so the Lazy handler is first
        // built off the main thread.
        Maybe.fromCallable(NotificationsCallable(this))
            .flatMapCompletable(NotificationProcessor)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .subscribeIgnoring()
    }

    /**
     * Maps the notification handler to the dispatching of each of its notifications.
     */
    object NotificationProcessor : Function<NotificationHandler, CompletableSource> {
        override fun apply(notification: NotificationHandler): CompletableSource {
            // getNotifications runs only on subscription. ListFlattener maps the list to an
            // Observable, and NotificationDispatcher maps each item to a Completable.
            // flatMapCompletable subscribes to those without waiting for earlier ones to finish.
            return SingleFromCallable { notification.repo.getNotifications() }
                .flatMapObservable(ListFlattener)
                .flatMapCompletable(NotificationDispatcher(notification))
        }
    }
}
