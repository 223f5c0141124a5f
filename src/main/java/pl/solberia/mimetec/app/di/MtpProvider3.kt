/*
 * Assembles MtpDependencies from an AdminApi, a ReactionDispatcher, a TaskComponent, an MtpSender
 * and a PasswordNotifier. Each get call pulls all five from their providers in constructor order
 * and returns a new bundle. The executor arrives as a Dagger DelegateFactory, which throws if
 * asked for a value before its delegate is set. For that reason, get must not run until the
 * delegate has been assigned.
 */
package pl.solberia.mimetec.app.di

import app.devicecontrol.PasswordNotifier
import app.fenbenia.ReactionDispatcher
import app.task.component.TaskComponent
import dagger.internal.DelegateFactory
import javax.inject.Provider
import pl.solberia.mimetec.core.database.api.DatabaseApiFactory as DatabasePortFactory
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.mtp.MtpDependencies
import pl.solberia.mimetec.domain.mtp.MtpSender

internal class MtpProvider3(
    @JvmField val module: AppDiModule3,
    @JvmField val adminApiProvider: Provider<*>,
    executourProvider: DelegateFactory<*>,
    databaseportProvider: Provider<*>,
    senderProvide: Provider<*>,
    notifiApi: PasswordNotifierFactory
) : Provider<MtpDependencies> {

    @JvmField
    val executourProvider: Provider<*> = executourProvider

    @JvmField
    val databaseportProvider: Provider<*> = databaseportProvider

    @JvmField
    val senderProvide: Provider<*> = senderProvide

    @JvmField
    val notifiApi: Provider<*> = notifiApi

    /**
     * A provider returning the wrong type fails here with ClassCastException before
     * MtpDependencies is built.
     */
    override fun get(): MtpDependencies {
        val adminApi = adminApiProvider.get() as AdminApi
        val executor = executourProvider.get() as ReactionDispatcher
        val databasePort = databaseportProvider.get() as TaskComponent
        val sender = senderProvide.get() as MtpSender
        val notificationApi = notifiApi.get() as PasswordNotifier
        module.javaClass
        return MtpDependencies(adminApi, executor, databasePort, sender, notificationApi)
    }
}
