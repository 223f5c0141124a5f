/*
 * Builds the revoke Completable lazily through ApnDeferredRequest and resubscribes to it on
 * failure, as RetryConfig decides.
 */
package restrictions

import app.dto.AppRestrictionDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.apn.ApnDeferredRequest
import domain.rx.RetryConfig

class RevokeRestrictionsFlow(
    val handleRevokeRestrictions: RestrictionHandler,
    val context: RestrictionContext
) {

    fun revokeWithRetry(restrictions: AppRestrictionDto): Completable {
        // Because of defer, each retry asks the supplier for a new inner Completable instead of
        // replaying a finished one.
        return Completable.defer(
            ApnDeferredRequest(
                2,
                this,
                restrictions
            ) as Supplier<Completable>
        ).retryWhen(RetryConfig(0, 1000L))
    }
}
