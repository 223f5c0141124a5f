package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [pl.solberia.mimetec.domain.mtp.SelinuxMtpSynchronizer]: builds a new one from the providers of its constructor's arguments. */
internal class VerifySeLinuxStatusFactory(
    private val databasePortProvider: Provider<app.task.component.TaskComponent>,
    private val notificationApiProvider: Provider<app.devicecontrol.PasswordNotifier>,
    private val senderProvider: Provider<pl.solberia.mimetec.domain.mtp.MtpSender>,
    private val executorProvider: Provider<app.fenbenia.ReactionDispatcher>,
    private val securityApiProvider: Provider<app.security.SecurityStatusProvider>,
) : Provider<pl.solberia.mimetec.domain.mtp.SelinuxMtpSynchronizer> {
    override fun get(): pl.solberia.mimetec.domain.mtp.SelinuxMtpSynchronizer = pl.solberia.mimetec.domain.mtp.SelinuxMtpSynchronizer(databasePortProvider.get(), notificationApiProvider.get(), senderProvider.get(), executorProvider.get(), securityApiProvider.get())
}
