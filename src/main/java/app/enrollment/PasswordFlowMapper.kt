/*
 * Turns credentials that passed ProfileFilter into a Completable that runs a
 * PresenterActionRunnable step, then the task component's cancel task, its completable
 * subscription and preferences, strictly in sequence; a failure stops all later steps.
 */
package app.enrollment

import app.auth2.CredentialsDto as CredentialsDto2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromRunnable
import pl.solberia.mimetec.app.ui.password.PresenterActionRunnable

class PasswordFlowMapper(val owner: CredentialsUseCase) : Function<CredentialsDto2, Completable> {
    override fun apply(event: CredentialsDto2): Completable {
        return CompletableFromRunnable(PresenterActionRunnable(1, owner))
            .andThen(owner.databaseOutputPort.cancelTask)
            .andThen(owner.databaseOutputPort.completableSubscription).andThen(owner.databaseOutputPort.preferences)
    }
}
