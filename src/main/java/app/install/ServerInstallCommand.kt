/*
 * Forwards each install payload to ApplicationInstallCommand and returns its Single unchanged. The
 * only difference is that it reports Group.NONE instead of Group.APPLICATIONS.
 */
package app.install

import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.application.ApplicationInstallDto
import domain.task.result.TaskOptions

internal class ServerInstallCommand(
    private val applicationServerInstall: ApplicationInstallCommand
) : CommandHandler<ApplicationInstallDto> {

    override val group: Group = Group.NONE

    override operator fun invoke(payload: ApplicationInstallDto): Single<TaskOptions> =
        applicationServerInstall(payload)
}
