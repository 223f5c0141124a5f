/*
 * Turns a deserialized account readd argument into its domain form, copying only the token. A
 * caller first deserializes the raw argument into the class named by inputType, then passes that
 * object to parse.
 */
package afw.cmd

import app.task.Task
import pl.solberia.mimetec.data.cmd.administrator.GsonAfwAccountReaddData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import pl.solberia.mimetec.domain.cmd.administrator.AfwAccountReaddData

class AfwAccountReaddHandler : CmdArgumentParser<GsonAfwAccountReaddData, AfwAccountReaddData> {
    override val inputType: Class<GsonAfwAccountReaddData>
        get() = GsonAfwAccountReaddData::class.java

    override fun parse(input: GsonAfwAccountReaddData, task: Task): AfwAccountReaddData {
        val data: GsonAfwAccountReaddData = input as GsonAfwAccountReaddData
        return AfwAccountReaddData(
            token = data.token
        )
    }
}
