package pl.solberia.mimetec.app.di

import javax.inject.Provider
import pl.solberia.mimetec.domain.password.status.PasswordStatusRepo
import pl.solberia.mimetec.domain.password.status.SendPasswordStatus
import pl.solberia.mimetec.domain.password.status.UnsentStatusSender

/** Dagger factory of [UnsentStatusSender]: builds a new one from the providers of its constructor's arguments. */
class SendUnsentPasswordStatusFactory(
    private val repoProvider: Provider<PasswordStatusRepo>,
    private val sendPasswordStatusProvider: Provider<SendPasswordStatus>,
) : Provider<UnsentStatusSender> {
    override fun get(): UnsentStatusSender = UnsentStatusSender(repoProvider.get(), sendPasswordStatusProvider.get())
}
