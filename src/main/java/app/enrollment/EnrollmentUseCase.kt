/*
 * Builds the enrollment flow: it loads a CredentialsDto through a DispatchingCallable, keeps it
 * only when ValidEventFilter finds it complete, and otherwise fails with
 * CredentialsIncompleteException. A passing value goes to CredentialsFlowMapper, which reads this
 * object's task component for its install, subscribe and preference steps. Nothing happens until
 * the result is subscribed, and each subscription loads the credentials again.
 */
package app.enrollment

import app.auth2.CredentialsDto as CredentialsDto2
import app.contract.IntCounter
import app.events2.EventRelay
import credentials.CredentialsRepository2
import app.task.component.TaskComponent
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFilterSingle
import io.reactivex.rxjava3.internal.operators.maybe.MaybeSwitchIfEmptySingle
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import pl.solberia.mimetec.core.shared.common.data.exception.CredentialsIncompleteException
import pl.solberia.mimetec.domain.application.restriction.DispatchingCallable

class EnrollmentUseCase(
    val databaseOutputPort: TaskComponent,
    val eventBus: EventRelay,
    val credentialsRepo: CredentialsRepository2,
    val settingsRepo: IntCounter,
) {
    fun buildEnrollmentFlow(): SingleFlatMapCompletable<CredentialsDto2> {
        val filtered = MaybeFilterSingle(
            SingleFromCallable<CredentialsDto2>(DispatchingCallable(3, this) as java.util.concurrent.Callable<CredentialsDto2>),
            ValidEventFilter
        )
        // Fails with CredentialsIncompleteException when the filter rejects the loaded value.
        val single = MaybeSwitchIfEmptySingle(
            filtered,
            Single.error<CredentialsDto2>(CredentialsIncompleteException)
        )
        // An error from the load, the fallback or any mapper step ends the resulting Completable
        // with that error.
        return SingleFlatMapCompletable(single, CredentialsFlowMapper(this))
    }
}
