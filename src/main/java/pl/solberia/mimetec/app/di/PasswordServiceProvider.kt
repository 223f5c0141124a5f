/*
 * Builds a PasswordChangeConfirmation from a CredentialsController, a PasswordNotifier and a
 * PublishEventBus, requesting each from its provider in that order every time get runs.
 */
package pl.solberia.mimetec.app.di

import app.devicecontrol.CredentialsController
import app.devicecontrol.PasswordNotifier
import javax.inject.Provider
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.password.PasswordChangeConfirmation

class PasswordServiceProvider(@JvmField val module: PasswordDiModule, viewApiProvider: CredentialsControllerFactory,
notifView: PasswordNotifierFactory, @JvmField val eventBusPort: Provider<*>) : Provider<Any> {

    /**
     * The two typed factories are kept as plain Provider<*> fields, so get casts their results
     * back.
     */
    @JvmField
    val viewApiProvider: Provider<*> = viewApiProvider

    @JvmField
    val notifView: Provider<*> = notifView

    override fun get(): Any {
        val viewApi = viewApiProvider.get() as CredentialsController
        val notifApi = notifView.get() as PasswordNotifier
        val eventBus = eventBusPort.get() as PublishEventBus
        module.javaClass
        return PasswordChangeConfirmation(viewApi, notifApi, eventBus)
    }
}
