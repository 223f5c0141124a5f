package pl.solberia.mimetec.domain.cmd.rtc

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Status
import domain.task.result.TaskOptions
import domain.task.result.TaskResult as CommandResult

/**
 * The outcome that ends a session offer: a remote result (a failed offer or the session's close)
 * becomes an executed result, successful when its status is SUCCESS, with the result's payload as
 * the description; the local close signal (RtcSessionClose answers for itself) becomes
 * ToEmptySingle's result.
 */
internal object RtcResultMapper : Function<Any, SingleSource<TaskOptions>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(outcome: Any): SingleSource<TaskOptions> = when (outcome) {
        is CommandResult -> Single.just(TaskOptions(true, outcome.status == Status.SUCCESS, outcome.payload))
        else -> ToEmptySingle.apply(outcome) as Single<TaskOptions>
    }
}
