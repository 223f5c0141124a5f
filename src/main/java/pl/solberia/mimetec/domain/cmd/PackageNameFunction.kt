/*
 * Returns the name of the command holder's executable command.
 */
package pl.solberia.mimetec.domain.cmd

import io.reactivex.rxjava3.functions.Function

object PackageNameFunction : Function<CmdExecutor.CmdHolder, String> {
    override fun apply(it: CmdExecutor.CmdHolder) = it.executableCmdHolder.name
}
