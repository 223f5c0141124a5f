/*
 * Turns parsed enable-uninstall command data into an AfwEnableUninstallData that carries a single
 * package name.
 */
package uninstall

import app.task.Task
import pl.solberia.mimetec.data.application.uninstall.enable.GsonEnableUninstallData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import pl.solberia.mimetec.domain.cmd.application.uninstall.enable.AfwEnableUninstallData

class EnableUninstallHandler : CmdArgumentParser<Any, Any> {
    override fun parse(
        data: Any,
        task: Task
    ): Any {
        // Unchecked cast; input of any other type throws ClassCastException.
        data as GsonEnableUninstallData
        return AfwEnableUninstallData(
            packageName = data.packages.first()
        )
    }

    override val inputType: Class<GsonEnableUninstallData> get() = GsonEnableUninstallData::class.java
}
