package pl.solberia.mimetec.domain.cmd.phone

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import domain.task.result.TaskOptions

class ForwardErrorMapper(private val callForward: CallForward) : Function<Throwable, SingleSource<TaskOptions>> {
    override fun apply(throwable: Throwable): SingleSource<TaskOptions> {
        // Using fromCallable turns a rethrown non-argument error into an error Single rather than
        // letting it escape apply.
        val errorResult = ErrorResultCallable(throwable)
        return Single.fromCallable(errorResult)
    }
}
