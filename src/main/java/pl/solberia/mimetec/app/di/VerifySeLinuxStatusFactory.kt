package pl.solberia.mimetec.app.di

import app.devicecontrol.PasswordNotifier
import app.fenbenia.ReactionDispatcher
import app.security.SecurityStatusProvider
import app.task.component.TaskComponent
import javax.inject.Provider
import pl.solberia.mimetec.domain.mtp.MtpSender
import pl.solberia.mimetec.domain.mtp.SelinuxMtpSynchronizer

/** Dagger factory of [SelinuxMtpSynchronizer]: builds a new one from the providers of its constructor's arguments. */
internal class VerifySeLinuxStatusFactory(
    private val databasePortProvider: Provider<TaskComponent>,
    private val notificationApiProvider: Provider<PasswordNotifier>,
    private val senderProvider: Provider<MtpSender>,
    private val executorProvider: Provider<ReactionDispatcher>,
    private val securityApiProvider: Provider<SecurityStatusProvider>,
) : Provider<SelinuxMtpSynchronizer> {
    override fun get(): SelinuxMtpSynchronizer = SelinuxMtpSynchronizer(databasePortProvider.get(), notificationApiProvider.get(), senderProvider.get(), executorProvider.get(), securityApiProvider.get())
}
