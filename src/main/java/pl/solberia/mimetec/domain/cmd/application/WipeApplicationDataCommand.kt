package pl.solberia.mimetec.domain.cmd.application

import app.management.ApplicationManager
import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler

/**
 * Clears an application's data through the applications port (ApplicationManager.notifyApplication, whose body clears it);
 * a failure becomes a failed result with its message, as the other application commands report it.
 */
class WipeApplicationDataCommand(private val applicationsPort: ApplicationManager) : CommandHandler<AppData> {

    override val group: Group = Group.APPLICATIONS

    override fun invoke(payload: AppData): Single<TaskOptions> =
        Completable.fromAction { applicationsPort.notifyApplication(payload.packageName) }
            .andThen(Single.just(TaskOptions(true, true, null)))
            .onErrorReturn(ApplicationFailureMapper())
}
