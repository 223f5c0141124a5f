/*
 * Converts a parsed GsonAppData argument into the domain AppData, copying only the package name;
 * the task is not used.
 */
package app.command.mapping

import app.task.Task
import pl.solberia.mimetec.data.cmd.application.GsonAppData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import pl.solberia.mimetec.domain.cmd.application.AppData

class AppDataCommandMapper: CmdArgumentParser<GsonAppData, AppData> {
    override fun parse(data: GsonAppData, task: Task): AppData {
        return AppData(
            data.packageName
        )
    }

    /**
     * Names the class that parse takes as input.
     */
    override val inputType: Class<GsonAppData>
        get() = GsonAppData::class.java
}
