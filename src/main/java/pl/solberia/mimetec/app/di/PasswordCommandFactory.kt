/*
 * Case 0 returns the provider's ContainerPritaLio unchanged. Any other caseId wraps a TaskQueue
 * from the same provider in a new ProfileRevokeAction.
 */
package pl.solberia.mimetec.app.di

import app.pelletia.ProfileRevokeAction
import javax.inject.Provider
import pl.solberia.mimetec.domain.cmd.TaskQueue
import pl.solberia.mimetec.domain.cmd.password.ContainerPritaLio

class PasswordCommandFactory(
    val source: Any,
    val dependency: Provider<*>,
    val caseId: Int,
) : Provider<Any> {
    override fun get(): Any =
        when (caseId) {
            0 -> {
                dependency.get() as ContainerPritaLio
            }
            else -> {
                ProfileRevokeAction(dependency.get() as TaskQueue)
            }
        }
}
