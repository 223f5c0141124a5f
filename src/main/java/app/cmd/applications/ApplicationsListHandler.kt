/*
 * Turns a parsed applications list into an install request; only the first app is converted, and
 * that app's own date becomes the request date beside the task.
 */
package app.cmd.applications

import app.storage3.toApplication
import app.task.Task
import pl.solberia.mimetec.data.application.install.GsonApplicationsListData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import pl.solberia.mimetec.domain.cmd.application.ApplicationInstallDto

class ApplicationsListHandler : CmdArgumentParser<GsonApplicationsListData, ApplicationInstallDto> {

    override val inputType: Class<GsonApplicationsListData>
        get() = GsonApplicationsListData::class.java

    override fun parse(data: GsonApplicationsListData, task: Task): ApplicationInstallDto {
        // first() throws NoSuchElementException when apps is empty, and any apps after the first
        // are ignored.
        val application = data.apps.first().toApplication()
        return ApplicationInstallDto(application, task, application.date)
    }
}
