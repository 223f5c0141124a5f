/*
 * Removes an application's configuration by running three runnables in sequence for the payload's
 * package, all sharing the same ConfigCleanupDependencies. Each step starts only after the
 * previous one completes. A failure in any step skips the rest and yields TaskOptions(true, false,
 * message), while full completion yields TaskOptions(true, true, null).
 */
package pl.solberia.mimetec.domain.cmd.application.configuration

import app.actions.EnrollRunnable
import app.actions.ObteTecRunnable
import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.database.room.domain.PasswordFileWriterRunnable
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.application.configuration.ApplicationConfigurationDelDto
import pl.solberia.mimetec.domain.application.configuration.ConfigCleanupDependencies
import pl.solberia.mimetec.domain.cmd.CommandHandler

class RemoveApplicationConfigurationCommand(
    private val removeConfiguration: ConfigCleanupDependencies
) : CommandHandler<ApplicationConfigurationDelDto> {
    override val group = Group.APPLICATIONS
    override operator fun invoke(payload: ApplicationConfigurationDelDto): Single<TaskOptions> {
        val packageName = payload.packageName
        // Completable.fromAction defers running until subscription, so nothing executes when
        // invoke returns.
        return Completable.fromAction(ObteTecRunnable(3, removeConfiguration, packageName))
            .andThen(Completable.fromAction(PasswordFileWriterRunnable(1, packageName, removeConfiguration)))
            .andThen(Completable.fromAction(EnrollRunnable(1, packageName, removeConfiguration)))
            .andThen(Single.just(TaskOptions(true, true, null)))
            .onErrorReturn { TaskOptions(true, false, it.message) }
    }
}
