/*
 * Ignores the incoming status and maps it to three password tasks merged together: status
 * verification, the token flow and the expiry check. mergeArray subscribes to all three together,
 * and the first error ends the result.
 */
package pl.solberia.mimetec.domain.password

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.SolberiaStatus

class PasswordFlowMapper(
    private val flow: PasswordFlow
) : Function<SolberiaStatus, Completable> {
    override fun apply(t: SolberiaStatus): Completable {
        return Completable
            .mergeArray(
                flow.verifyPasswordStatus.verify(),
                flow.verifyPasswordToken.buildFlow(),
                Completable.fromAction(PasswordFlowAction(flow))
            )
    }
}
