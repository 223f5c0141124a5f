/*
 * Maps an overall status to password-related actions. When the admin API reports no current
 * password, a config callable feeds NoPasswordMapper. Otherwise react(NO_PASSWORD) runs alongside
 * LastStatusAction, which handles the UNSAFE follow-up.
 */
package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import queries.PasswordFactorQuery

class StatusActionMapper(
    private val coordinator: MtpDependencies
) : Function<Status, Completable> {
    override fun apply(status: Status): Completable {
        val c = coordinator
        val adminApi = c.adminApi

       // Without a password the NO_PASSWORD reaction is applied, otherwise it is lifted
       return if ((if (adminApi.isProfileOwner()) {
            adminApi.passwordState().hasCurrentPassword()
        } else {
            adminApi.passwordState().hasCurrentPassword()
        }).not()
       ) {
            // If the query returns null, the Maybe is empty and neither the reaction nor the kiosk
            // step runs.
            MaybeFlatMapCompletable(MaybeFromCallable(PasswordFactorQuery(1, c)), NoPasswordMapper(status, c))
        } else {
            // LastStatusAction is deferred until subscription, and a failure in it does not stop
            // the react call.
            Completable.mergeArrayDelayError(
                c.executor.react(ActionType.NO_PASSWORD),
                CompletableDefer(LastStatusAction(status, c))
            )
        }
    }
}
