/*
 * When run, it passes the requirement's package name, name, icon URL and required flag to the
 * port's rollbackApplication. These go with a null first field and Status.NOT_INSTALLED.
 */
package pl.solberia.mimetec.domain.cmd.application

import io.reactivex.rxjava3.functions.Action

import app.dto2.StoreApplicationDto

import pl.solberia.mimetec.core.shared.feature.applications.data.model.Status

class ApplicationMarkUninstalledTask(private val owner: ApplicationManager, private val data: RequirementDto) : Action
{
    override fun run()
    {
        this.owner.applicationsPort.rollbackApplication(
            StoreApplicationDto(
            null,
            this.data.packageName, this.data.name,
            this.data.iconUrl, this.data.required,
            Status.NOT_INSTALLED))
    }
}
