/*
 * Picks one of two bindings on each get() by caseIndex. Index 0 builds a CallsSpecification around
 * the resolved SolberiaRepositoryHolder, and any other index builds a PermissionCheck around the
 * resolved ErrorCallbacks. The module casts only check the module's type and throw
 * ClassCastException on a mismatch.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.ui.platform.CallLogExportModule
import check.PermissionCheck
import javax.inject.Provider
import app.command3.ErrorCallbacks
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.cmd.calls.CallsSpecification

class CallsCommandProviderFactory(
    val module: Any,
    val dependency: Provider<*>,
    val caseIndex: Int,
) : Provider<Any> {

    override fun get(): Any {
        when (caseIndex) {
            0 -> {
                module as CallLogExportModule
                val regTypeProvider = dependency.get() as SolberiaRepositoryHolder
                return CallsSpecification(regTypeProvider)
            }
            else -> {
                module as PermissionCheckModule
                val logger = dependency.get() as ErrorCallbacks
                return PermissionCheck(logger)
            }
        }
    }
}
