/*
 * Stores the given task in the command repository and enqueues it for execution. After that it
 * emits the add-account step marked retryable, but only when an emitter is present.
 */
package pl.solberia.mimetec.domain.enroll

import app.task.Task
import app.enroll.events.WorkAccount as AddAccountStep
import app.enroll.events.EnrollState as EnrollStep

class CleanupAction(
    val wae: AddWorkAccount,
    val server: Task?,
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollStep>?,
    val state: AddAccountStep
) : io.reactivex.rxjava3.functions.Action {
    override fun run() {
        // A null server throws here, before anything is saved, enqueued or emitted.
        val response = server!!
        wae.commandRepo.saveRecord(response)
        wae.taskExecutor.enqueue(response)
        emitter?.onNext(state.copy(isRetryable = true))
    }
}
