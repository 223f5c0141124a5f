package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [pl.solberia.mimetec.domain.password.PasswordChangeContext]: builds a new one from the providers of its constructor's arguments. */
class PasswordChangeContextFactory(
    private val repoProvider: Provider<app.policy5.PolicyRepository>,
    private val adminApiProvider: Provider<pl.solberia.mimetec.domain.api.AdminApi>,
) : Provider<pl.solberia.mimetec.domain.password.PasswordChangeContext> {
    override fun get(): pl.solberia.mimetec.domain.password.PasswordChangeContext = pl.solberia.mimetec.domain.password.PasswordChangeContext(repoProvider.get(), adminApiProvider.get())
}
