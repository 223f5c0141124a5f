package pl.solberia.mimetec.app.di

import app.policy5.PolicyRepository
import app.security.PasswordContext
import app.security.PasswordValidator
import javax.inject.Provider

/** Dagger factory of [PasswordValidator]: builds a new one from the providers of its constructor's arguments. */
class ValidateSecurityPasswordProvider(
    private val passwordGeneratorProvider: Provider<PasswordContext>,
    private val policyRepoProvider: Provider<PolicyRepository>,
) : Provider<PasswordValidator> {
    override fun get(): PasswordValidator = PasswordValidator(passwordGeneratorProvider.get(), policyRepoProvider.get())
}
