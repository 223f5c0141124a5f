/*
 * Key selector that returns the Group of a holder's executable command, the same key type
 * CommandGroupMapper receives in its grouped streams.
 */
package pl.solberia.mimetec.domain.cmd

import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CmdExecutor.CmdHolder

object GroupSelector : Function<CmdHolder, Group> {
    override fun apply(holder: CmdHolder): Group = holder.executableCmdHolder.group
}
