/*
 * Hands the service's Lazy handler to Rx; call() resolves it, so injection must already have run.
 */
package pl.solberia.mimetec.app.service

import java.util.concurrent.Callable

import notification2.NotificationHandler

/**
 * Supplies the lazily injected notification handler.
 */
class NotificationsCallable(private val service: NotificationRemovedService) : Callable<NotificationHandler> {

    override fun call() = service.handleNotificationsLazy.get()
}
