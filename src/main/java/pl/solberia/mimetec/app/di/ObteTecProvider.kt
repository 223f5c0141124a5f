/*
 * Wraps a PasswordNotifier, fetched from its provider on each get call, in a new
 * NotificationUpdateSource.
 */
package pl.solberia.mimetec.app.di

import app.devicecontrol.PasswordNotifier
import javax.inject.Provider
import pl.solberia.mimetec.domain.obtetec.NotificationUpdateSource

class ObteTecProvider(@JvmField val module: EmptyAppModule2, notificationApi: PasswordNotifierFactory) : Provider<Any> {

    /**
     * Widened to Provider<*>, so get casts back to PasswordNotifier.
     */
    @JvmField
    val notificationApi: Provider<*> = notificationApi

    override fun get(): Any {
        val notifier = notificationApi.get() as PasswordNotifier
        module.javaClass
        return NotificationUpdateSource(notifier)
    }
}
