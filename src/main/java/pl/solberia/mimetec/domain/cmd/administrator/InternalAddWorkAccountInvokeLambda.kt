/*
 * Supplies a fixed TaskOptions(false, true, null) result on each invoke, with no side effects.
 */
package pl.solberia.mimetec.domain.cmd.administrator

import io.reactivex.rxjava3.core.Single

import domain.task.result.TaskOptions

@Suppress("FunctionName")
internal object InternalAddWorkAccountInvokeLambda : () -> Single<TaskOptions> {
    override fun invoke(): Single<TaskOptions> = Single.just(TaskOptions(false, true, null))
}
