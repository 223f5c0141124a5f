package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import app.enroll.events.WorkAccount
import io.reactivex.rxjava3.core.ObservableEmitter as z_2
import io.reactivex.rxjava3.core.Completable

internal class AddWorkAccountDependOnAccountStatusLambda(
    private val emitter: z_2<EnrollState>,
    private val policy: WorkAccount,
    private val owner: AddWorkAccount,
) : () -> Completable by {
    with(owner) {
        // The network check is subscribed only after the token refresh completes. A refresh error
        // ends the chain before any check.
        netCheck
            .check()
            .delaySubscription(refreshWorkAccountToken.invoke())
            .flatMapCompletable(TokenRefreshMapper(emitter, policy, this))
    }
}
