/*
 * Starts an app by running ApplyAppRunnable with kind 0 when the Completable is subscribed.
 */
package pl.solberia.mimetec.domain.cmd.application

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import domain.task.result.TaskOptions

import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.application.ApplicationDependencies
import pl.solberia.mimetec.domain.application.ApplyAppRunnable
import pl.solberia.mimetec.domain.application.FallbackOnErrorMapper
import pl.solberia.mimetec.domain.cmd.CommandHandler

class StartAppCommand(private val startApplication: ApplicationDependencies): CommandHandler<AppData>
{
    override val group: Group = Group.NONE

    /**
     * If the action throws, FallbackOnErrorMapper supplies a replacement Completable for the same
     * package, and either path ends in TaskOptions(true, true, null). A failure in the fallback
     * reaches the subscriber as an error, since no onErrorReturn follows.
     */
    override fun invoke(payload: AppData): Single<TaskOptions> =
        Completable.fromAction(
            ApplyAppRunnable(0, this.startApplication, payload.packageName)
        )
        .onErrorResumeNext(
            FallbackOnErrorMapper<Any, Any>(this.startApplication, payload.packageName)
        )
        .andThen(
            Single.just(TaskOptions(true, true, null))
        )
}
