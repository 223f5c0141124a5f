/*
 * Defers the work account step until subscription, passing no emitter and the activation data's
 * enterprise token and policy, and ends with a timeout error after 300 seconds.
 */
package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.registration.activate.ActivateDeviceData
import java.util.concurrent.TimeUnit

internal class AntiFraudEnrollAddWorkAccountLambda(
    private val owner: AntiFraudEnroll,
    private val request: ActivateDeviceData,
) : () -> Completable by {
    owner.addWorkAccountLazy.value
        .run {
            Completable.defer(
                PolicyEnrollSupplier(this, null, request.enterpriseToken, request.policy)
            )
        }
        .timeout(300, TimeUnit.SECONDS)
}
