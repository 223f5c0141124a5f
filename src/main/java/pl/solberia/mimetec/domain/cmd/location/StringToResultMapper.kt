package pl.solberia.mimetec.domain.cmd.location

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import domain.task.result.TaskOptions

object StringToResultMapper : Function<String, Single<TaskOptions>> {
    /**
     * The resolved label becomes the third argument of the result, and both flags are true.
     */
    override fun apply(t: String): Single<TaskOptions> = Single.just(TaskOptions(true, true, t))
}
