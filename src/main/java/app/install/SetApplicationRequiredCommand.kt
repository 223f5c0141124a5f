/*
 * Copies the payload's name, date, version and installedByUser into a RequirementDto and, at
 * subscription, runs RequirementInstallSupplier with kind 0 on it and setApplicationRequired.
 * Success yields TaskOptions(false, true, null), and any error is turned into a result by
 * GeofenceReactionErrorMapper.
 */
package app.install

import pl.solberia.mimetec.domain.cmd.application.ApplicationInstallDto
import domain.task.result.TaskOptions

internal class SetApplicationRequiredCommand(
    private val setApplicationRequired: pl.solberia.mimetec.domain.cmd.application.SetApplicationRequired,
) : pl.solberia.mimetec.domain.cmd.CommandHandler<ApplicationInstallDto> {

    override val group: pl.solberia.mimetec.core.shared.common.data.model.cmd.Group = pl.solberia.mimetec.core.shared.common.data.model.cmd.Group.APPLICATIONS

    override operator fun invoke(payload: ApplicationInstallDto): io.reactivex.rxjava3.core.Single<TaskOptions> {
        val t = payload
        // A null name is replaced by an empty string. The other three fields pass through as they
        // are.
        val getRequirementDto = pl.solberia.mimetec.domain.cmd.application.RequirementDto(
            t.data.name ?: "",
            t.data.date,
            t.data.version,
            t.data.installedByUser
        )
        return io.reactivex.rxjava3.core.Completable.defer(
            pl.solberia.mimetec.domain.cmd.application.RequirementInstallSupplier(0, setApplicationRequired, getRequirementDto)
        ).andThen(
            io.reactivex.rxjava3.core.Single.just(
                TaskOptions(false, true, null)
            )
        ).onErrorReturn(pl.solberia.mimetec.domain.cmd.geofencing.reaction.GeofenceReactionErrorMapper())
    }
}
