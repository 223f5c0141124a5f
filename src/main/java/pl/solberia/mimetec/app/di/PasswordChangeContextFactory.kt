package pl.solberia.mimetec.app.di

import app.policy5.PolicyRepository
import javax.inject.Provider
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.password.PasswordChangeContext

/** Dagger factory of [PasswordChangeContext]: builds a new one from the providers of its constructor's arguments. */
class PasswordChangeContextFactory(
    private val repoProvider: Provider<PolicyRepository>,
    private val adminApiProvider: Provider<AdminApi>,
) : Provider<PasswordChangeContext> {
    override fun get(): PasswordChangeContext = PasswordChangeContext(repoProvider.get(), adminApiProvider.get())
}
