/*
 * Turns the value emitted by a preceding Single into a Completable that runs CleanupAction once
 * with that value, used as a Task, plus the captured emitter, status and enrollment.
 */
package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.ObservableEmitter
import app.enroll.events.EnrollState
import app.enroll.events.WorkAccount
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import app.task.Task

class CreateWorkAccountFlow(
    private val emitter: ObservableEmitter<EnrollState>?,
    private val status: WorkAccount,
    private val enrollment: AddWorkAccount
) : Function<Any, Completable> {

    override fun apply(t: Any): Completable {
        // A non-Task value throws ClassCastException here, which surfaces as the error of the
        // surrounding flatMap.
        val task = t as Task
        // CompletableFromAction runs the action on each subscription. It completes when the action
        // returns and errors if the action throws.
        return CompletableFromAction(CleanupAction(enrollment, task, emitter, status))
    }
}
