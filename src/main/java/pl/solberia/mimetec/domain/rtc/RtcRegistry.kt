package pl.solberia.mimetec.domain.rtc

import app.task.Task
import domain.task.result.TaskResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import rtc.dto.RtcResultDto

/**
 * The RTC session channel of the commands: streams the remote results for a session offer's
 * task and registers the device's own results with the remote side.
 */
interface RtcRegistry {
    /** The remote results for the task's session, in arrival order. */
    fun observeState(task: Task): Observable<RtcResultDto>

    fun registerCompletable(result: TaskResult): Completable

    fun registerSingle(result: TaskResult): Completable
}
