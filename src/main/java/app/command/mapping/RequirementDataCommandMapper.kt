/*
 * Converts a parsed GsonRequirementData argument into a RequirementDto by copying name, package
 * name, icon URL and required flag in that order; the task argument is ignored.
 */
package app.command.mapping

import app.task.Task
import pl.solberia.mimetec.data.cmd.application.GsonRequirementData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import pl.solberia.mimetec.domain.cmd.application.RequirementDto

class RequirementDataCommandMapper: CmdArgumentParser<GsonRequirementData, RequirementDto> {
    override fun parse(data: GsonRequirementData, task: Task): RequirementDto {
        return RequirementDto(
            data.name,
            data.packageName,
            data.iconUrl,
            data.required
        )
    }

    /**
     * Names the class that parse takes as input.
     */
    override val inputType: Class<GsonRequirementData>
        get() = GsonRequirementData::class.java
}
