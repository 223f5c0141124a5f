package pl.solberia.mimetec.domain.rtc

import app.task.Task
import domain.task.result.TaskResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import pl.solberia.mimetec.domain.cmd.rtc.RtcSessionOfferData
import rtc.dto.RtcResultDto

/**
 * The RTC session channel of the commands: sends the offer, streams the remote results for a
 * task and registers the device's own results with the remote side.
 */
interface RtcRegistry {
    /** Sends the session offer; emits the outcome that ends the offer, or completes empty. */
    operator fun invoke(data: RtcSessionOfferData): Maybe<Any>

    /** The remote results for the task's session, in arrival order. */
    fun observeState(task: Task): Observable<RtcResultDto>

    fun registerCompletable(result: TaskResult): Completable

    fun registerSingle(result: TaskResult): Completable
}
