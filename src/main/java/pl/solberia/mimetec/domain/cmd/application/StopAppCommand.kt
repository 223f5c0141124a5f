/*
 * Stops an app by running RemoveAppAction for the package on subscription, then emits
 * TaskOptions(true, true, null).
 */
package pl.solberia.mimetec.domain.cmd.application

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import domain.task.result.TaskOptions

import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.application.ApplicationsPortHolder
import pl.solberia.mimetec.domain.application.RemoveAppAction
import pl.solberia.mimetec.domain.cmd.CommandHandler

class StopAppCommand(private val stopApplication: ApplicationsPortHolder) : CommandHandler<AppData>
{
    override val group: Group = Group.NONE

    /**
     * No error mapping is attached, so a throwing action surfaces as an error of the Single rather
     * than as a failed TaskOptions.
     */
    override fun invoke(payload: AppData): Single<TaskOptions> =
        Completable.fromAction(
            RemoveAppAction(
                this.stopApplication,
                payload.packageName
            )
        )
        .andThen(
            Single.just(TaskOptions(true, true, null))
        )
}
