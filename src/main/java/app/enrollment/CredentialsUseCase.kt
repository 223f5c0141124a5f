/*
 * Builds a credentials flow: it loads a CredentialsDto through an ObserverCallable, keeps it only
 * if ProfileFilter finds it complete, and otherwise fails with CredentialsIncompleteException. A
 * passing value goes to PasswordFlowMapper, whose steps run against the task component held here.
 * The returned operator does nothing until subscribed, and each subscription loads the credentials
 * again.
 */
package app.enrollment

import app.auth2.CredentialsDto as CredentialsDto2
import app.events2.EventRelay
import credentials.CredentialsRepository2
import app.task.component.TaskComponent
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFilterSingle
import io.reactivex.rxjava3.internal.operators.maybe.MaybeSwitchIfEmptySingle
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import pl.solberia.mimetec.app.contentobserver.ObserverCallable
import pl.solberia.mimetec.core.shared.common.data.exception.CredentialsIncompleteException

class CredentialsUseCase(
    val databaseOutputPort: TaskComponent,
    val eventBus: EventRelay,
    val credentialsRepo: CredentialsRepository2,
) {
    fun buildCredentialsFlow(): SingleFlatMapCompletable<CredentialsDto2> {
        val filtered = MaybeFilterSingle(
            SingleFromCallable<CredentialsDto2>(ObserverCallable(3, this) as java.util.concurrent.Callable<CredentialsDto2>),
            ProfileFilter
        )
        // Fails with CredentialsIncompleteException when the filter rejects the loaded value.
        val single = MaybeSwitchIfEmptySingle(
            filtered,
            Single.error<CredentialsDto2>(CredentialsIncompleteException)
        )
        // An error from the load, the filter fallback or any mapper step ends the resulting
        // Completable with that error.
        return SingleFlatMapCompletable(single, PasswordFlowMapper(this))
    }
}
