package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.core.Completable as a_2
import io.reactivex.rxjava3.core.ObservableEmitter as z_2
import app.enroll.events.EnrollState
import app.enroll.events.WorkAccount
import io.reactivex.rxjava3.functions.Function as o_2
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction as f_2
import app.task.Task

class CreateWorkAccountFlow(
    private val emitter: z_2<EnrollState>?,
    private val status: WorkAccount,
    private val enrollment: AddWorkAccount
) : o_2<Any, a_2> {

    /**
     * The input must be a Task. Any other type throws ClassCastException before CleanupAction is
     * built.
     */
    override fun apply(t: Any): a_2 {
        val task = t as Task
        return f_2(CleanupAction(enrollment, task, emitter, status))
    }
}
