/*
 * Returns one of three objects selected by caseId. Cases 0 and 1 hand back the provider's object
 * after a type check, and any other value wraps it in a new AppCacheRepository.
 */
package pl.solberia.mimetec.app.di

import permission.gson.GsonPermissionMapper as CmdMapper
import app.command.RealmSource
import app.installs.AppCacheRepository
import javax.inject.Provider
import pl.solberia.mimetec.domain.cmd.application.WipeApplicationDataCommand

class CommandsFactory(
    val source: Any,
    val dependency: Provider<*>,
    val caseId: Int,
) : Provider<Any> {
    override fun get(): Any =
        when (caseId) {
            0 -> {
                dependency.get() as WipeApplicationDataCommand
            }
            1 -> {
                // CmdMapper is an import alias, so the cast checks for GsonPermissionMapper.
                dependency.get() as CmdMapper
            }
            else -> {
                AppCacheRepository(dependency.get() as RealmSource)
            }
        }
}
