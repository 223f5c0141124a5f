/*
 * Mutable result of CommandFactory.create; reading any field before it is set throws
 * UninitializedPropertyAccessException.
 */
package pl.solberia.mimetec.domain.cmd

import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import domain.task.result.TaskOptions

class CommandSpec {
    lateinit var source: Single<TaskOptions>
    lateinit var group: Group
    lateinit var name: String
}
