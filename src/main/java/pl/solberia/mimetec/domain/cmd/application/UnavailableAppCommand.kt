/*
 * Answers every payload with a failed TaskOptions holding FeatureNotSupportedException's message.
 * Its group is NONE, nothing is attempted on the device, and the Single never signals an error.
 */
package pl.solberia.mimetec.domain.cmd.application

import io.reactivex.rxjava3.core.Single

import domain.task.result.TaskOptions

import pl.solberia.mimetec.core.shared.common.data.exception.FeatureNotSupportedException
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler

class UnavailableAppCommand: CommandHandler<AppData>
{
    override val group: Group = Group.NONE

    override fun invoke(payload: AppData): Single<TaskOptions> =
        Single.just(
            TaskOptions(true, false, FeatureNotSupportedException.message)
        )
}
