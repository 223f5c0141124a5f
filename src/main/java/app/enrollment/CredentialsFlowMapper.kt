/*
 * Turns loaded credentials into a Completable that runs a DispatchRunnable step, then the task
 * component's install task, a TaskRunner step once that completes, then the subscribe task and
 * preferences.
 */
package app.enrollment

import app.auth2.CredentialsDto as CredentialsDto2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import pl.solberia.mimetec.domain.cmd.enroll.TaskRunner
import runnables.DispatchRunnable

class CredentialsFlowMapper(val owner: EnrollmentUseCase) : Function<CredentialsDto2, Completable> {
    override fun apply(event: CredentialsDto2): Completable {
        // Nothing runs until subscription; each step waits for the previous one, and an error
        // skips all later steps.
        return Completable.fromAction(DispatchRunnable(2, owner))
            .andThen(owner.databaseOutputPort.installTask).doOnComplete(TaskRunner(2, owner))
            .andThen(owner.databaseOutputPort.subscribeTask).andThen(owner.databaseOutputPort.preferences)
    }
}
