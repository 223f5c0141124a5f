/*
 * Pairs two dependencies, taken from provider5 and provider6, into one of three objects chosen by
 * $id. Id 0 builds a GeofencingActionRepository from a RealmSource and a mapper. Id 1 builds a
 * ChangePasswordWithFlagNotifier from a password changer and a notifier. Any other id builds
 * DeleteMicrosoftAccounts from an AccountsApi and a CanRegisterDevice check.
 */
package pl.solberia.mimetec.app.di

import app.command.RealmSource
import app.sync2.GeofencingActionMapper
import app.sync2.GeofencingActionRepository
import pl.solberia.mimetec.domain.password.ChangePasswordWithFlagNotifier
import pl.solberia.mimetec.domain.password.PasswordChanger
import app.devicecontrol.PasswordNotifier
import pl.solberia.mimetec.feature.ixraria.domain.usecase.CanRegisterDevice
import pl.solberia.mimetec.feature.ixraria.domain.usecase.DeleteMicrosoftAccounts
import accounts.AccountsApi
import javax.inject.Provider

class RealmPasswordAccessFactory(
    val `module`: Any,
    val provider5: Provider<*>,
    val provider6: Provider<*>,
    val `$id`: Int,
) : Provider<Any> {
    public override fun `get`(): Any {
        // In every branch, the first constructor argument comes from provider5 and the second from
        // provider6.
        when (`$id`) {
            0 -> {
                val `t`: RealmSource = provider5.get() as RealmSource
                val
                  `u`: GeofencingActionMapper = provider6.get() as GeofencingActionMapper

                return GeofencingActionRepository(t, u)
            }
            1 -> {
                val `t`: PasswordChanger = provider5.get() as PasswordChanger
                val `u`: PasswordNotifier = provider6.get() as PasswordNotifier
                return ChangePasswordWithFlagNotifier(t, u)
            }
            else -> {
                val `t`: AccountsApi = provider5.get() as AccountsApi
                val
                  `u`: CanRegisterDevice = provider6.get() as CanRegisterDevice

                return DeleteMicrosoftAccounts(t, u)
            }
        }
    }
}
