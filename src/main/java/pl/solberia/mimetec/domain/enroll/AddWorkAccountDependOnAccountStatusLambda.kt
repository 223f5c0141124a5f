package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import app.enroll.events.WorkAccount
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Completable

internal class AddWorkAccountDependOnAccountStatusLambda(
    private val emitter: ObservableEmitter<EnrollState>?,
    private val policy: WorkAccount,
    private val owner: AddWorkAccount,
) : () -> Completable by {
    with(owner) {
        // The token refresh is subscribed only after the network check completes. A check error
        // ends the chain before any refresh.
        netCheck
            .probeConnectivity()
            .andThen(refreshWorkAccountToken.invoke())
            .flatMapCompletable(TokenRefreshMapper(emitter, policy, this))
    }
}
