package pl.solberia.mimetec.app.di

import dralevan.PasswordStatusPair
import javax.inject.Provider
import pl.solberia.mimetec.domain.password.AdminPasswordFailureHandler
import pl.solberia.mimetec.domain.password.ChangePasswordAdmin

/** Dagger factory of the admin receiver's failed-password handlers: the failure handler and the password-change rule, as a pair. */
class AdminPolicyFactory(
    private val passwordRecordProvider: Provider<AdminPasswordFailureHandler>,
    private val passwordRuleProvider: Provider<ChangePasswordAdmin>,
) : Provider<PasswordStatusPair> {
    override fun get(): PasswordStatusPair = PasswordStatusPair(passwordRecordProvider.get(), passwordRuleProvider.get())
}
