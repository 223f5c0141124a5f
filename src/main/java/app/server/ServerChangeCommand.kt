/*
 * Parses a server change command argument into ServerChangeData. It copies the host name, the
 * organization contact fields and the data usage flag, and passes the unauthorized reaction
 * through the reaction parser.
 */
package app.server

import app.session.UnauthorizedReactionParser
import app.task.Task

import pl.solberia.mimetec.data.server.GsonServerChangeData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import pl.solberia.mimetec.domain.cmd.server.ServerChangeData

class ServerChangeCommand(private val reactionMapper: UnauthorizedReactionParser) : CmdArgumentParser<Any, Any> {
    override val inputType get() = GsonServerChangeData::class.java

    override fun parse(data: Any, task: Task): Any {
        // Input that is not GsonServerChangeData throws ClassCastException here.
        data as GsonServerChangeData
        return ServerChangeData(data.hostName, data.organizationPhone, data.organizationName,
                data.organizationEmail,
                reactionMapper.parseReaction(data.httpUnauthorizedReaction),
                data.dataUsagePermissionRequired)
    }
}
