/*
 * Contract for a command handler: its Group, and invoke, which maps an argument to a Single of
 * TaskOptions.
 */
package pl.solberia.mimetec.domain.cmd

import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import domain.task.result.TaskOptions

interface CommandHandler<T> {
    val group: Group
    operator fun invoke(arg: T): Single<TaskOptions>
}
