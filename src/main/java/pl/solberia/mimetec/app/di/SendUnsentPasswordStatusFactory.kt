package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [pl.solberia.mimetec.domain.password.status.UnsentStatusSender]: builds a new one from the providers of its constructor's arguments. */
class SendUnsentPasswordStatusFactory(
    private val repoProvider: Provider<pl.solberia.mimetec.domain.password.status.PasswordStatusRepo>,
    private val sendPasswordStatusProvider: Provider<pl.solberia.mimetec.domain.password.status.SendPasswordStatus>,
) : Provider<pl.solberia.mimetec.domain.password.status.UnsentStatusSender> {
    override fun get(): pl.solberia.mimetec.domain.password.status.UnsentStatusSender = pl.solberia.mimetec.domain.password.status.UnsentStatusSender(repoProvider.get(), sendPasswordStatusProvider.get())
}
