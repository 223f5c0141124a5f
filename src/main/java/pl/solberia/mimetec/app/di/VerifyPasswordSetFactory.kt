package pl.solberia.mimetec.app.di

import app.devicecontrol.PasswordNotifier
import app.fenbenia.ReactionDispatcher
import app.task.component.TaskComponent
import javax.inject.Provider
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.mtp.MtpDependencies
import pl.solberia.mimetec.domain.mtp.MtpSender

/** Dagger factory of [MtpDependencies]: builds a new one from the providers of its constructor's arguments. */
class VerifyPasswordSetFactory(
    private val adminApiProvider: Provider<AdminApi>,
    private val executorProvider: Provider<ReactionDispatcher>,
    private val databasePortProvider: Provider<TaskComponent>,
    private val senderProvider: Provider<MtpSender>,
    private val notificationApiProvider: Provider<PasswordNotifier>,
) : Provider<MtpDependencies> {
    override fun get(): MtpDependencies = MtpDependencies(adminApiProvider.get(), executorProvider.get(), databasePortProvider.get(), senderProvider.get(), notificationApiProvider.get())
}
