/*
 * Rx mapping step that casts its input to Task and wraps an ActionRunnable, built from 3, the
 * shared dependencies and that task, in a Completable that runs it on subscription.
 */
package registration

import io.reactivex.rxjava3.functions.Function

import app.task.Task

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

import pl.solberia.mimetec.app.notification.ActionRunnable

class RegistrationInitializer<T : Any, R : Any>(private val registration: RegistrationDependencies) :
    Function<T, R> {
    override fun apply(task: T): R {
        return CompletableFromAction(
            ActionRunnable(
                3,
                registration,
                task as Task
            )
        ) as R
    }
}
