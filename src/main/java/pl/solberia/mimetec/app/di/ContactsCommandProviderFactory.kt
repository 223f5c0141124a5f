/*
 * Serves two bindings selected by caseIndex. Index 0 returns the ContactsProfileAdd resolved from
 * the dependency as is, while any other index builds a PasswordStatusRemoteApi over the resolved
 * RegistrationGateway.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.animation.core.CommandHandlerModule
import logout.RegistrationGateway
import javax.inject.Provider
import password.status.PasswordStatusRemoteApi
import pl.solberia.mimetec.domain.cmd.contacts.ContactsProfileAdd

class ContactsCommandProviderFactory(
    val module: Any,
    val dependency: Provider<*>,
    val caseIndex: Int,
) : Provider<Any> {

    override fun get(): Any {
        when (caseIndex) {
            0 -> {
                module as CommandHandlerModule
                val cmd = dependency.get() as ContactsProfileAdd
                if (cmd == null) {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
                return cmd
            }
            else -> {
                module as PasswordDiModule
                // The constructor runs on every get(), so each call yields a separate
                // PasswordStatusRemoteApi instance.
                val httpApi = dependency.get() as RegistrationGateway
                return PasswordStatusRemoteApi(httpApi)
            }
        }
    }
}
