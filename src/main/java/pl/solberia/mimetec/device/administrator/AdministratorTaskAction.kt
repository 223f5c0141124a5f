package pl.solberia.mimetec.device.administrator

import app.task.Task
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.deactivate.DeactivateByRepo

/**
 * Kind 1 (the only kind built, by DeactivateByRepo, the anti-fraud registration's deactivation):
 * stores the clean-anti-fraud task and hands it to the task queue, whose CleanAntiFraud handler
 * undoes the anti-fraud set-up. Stored first, as the anti-fraud enroll task is, so that it
 * outlives a restart.
 */
class AdministratorTaskAction(
    private val kind: Int,
    private val target: Any,
) : Action {

    override fun run() {
        val deactivation = target as DeactivateByRepo
        val task = Task(-349, "internal.clean.antifraud", null)
        deactivation.repo.saveRecord(task)
        deactivation.taskExecutor.enqueue(task)
    }
}
