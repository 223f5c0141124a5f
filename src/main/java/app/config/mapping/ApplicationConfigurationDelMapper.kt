/*
 * Turns a parsed delete-configuration command payload into the DTO that names the target
 * application. Only the package name is kept and the task is ignored. inputType gives the Gson
 * class the payload is read into.
 */
package app.config.mapping

import app.task.Task
import pl.solberia.mimetec.data.cmd.application.configuration.GsonApplicationConfigurationDelData
import pl.solberia.mimetec.domain.application.configuration.ApplicationConfigurationDelDto
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser

class ApplicationConfigurationDelMapper :
    CmdArgumentParser<GsonApplicationConfigurationDelData, ApplicationConfigurationDelDto> {

    override fun parse(
        entity: GsonApplicationConfigurationDelData,
        task: Task
    ): ApplicationConfigurationDelDto {
        return ApplicationConfigurationDelDto(entity.packageName)
    }

    override val inputType: Class<GsonApplicationConfigurationDelData> get() {
        return GsonApplicationConfigurationDelData::class.java
    }
}
