package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [pl.solberia.mimetec.domain.mtp.MtpDependencies]: builds a new one from the providers of its constructor's arguments. */
class VerifyPasswordSetFactory(
    private val adminApiProvider: Provider<pl.solberia.mimetec.domain.api.AdminApi>,
    private val executorProvider: Provider<app.fenbenia.ReactionDispatcher>,
    private val databasePortProvider: Provider<app.task.component.TaskComponent>,
    private val senderProvider: Provider<pl.solberia.mimetec.domain.mtp.MtpSender>,
    private val notificationApiProvider: Provider<app.devicecontrol.PasswordNotifier>,
) : Provider<pl.solberia.mimetec.domain.mtp.MtpDependencies> {
    override fun get(): pl.solberia.mimetec.domain.mtp.MtpDependencies = pl.solberia.mimetec.domain.mtp.MtpDependencies(adminApiProvider.get(), executorProvider.get(), databasePortProvider.get(), senderProvider.get(), notificationApiProvider.get())
}
