/*
 * Saves a status entry through repo.saveStatus, then sends it. The save stays in place even if the
 * later send fails.
 */
package pl.solberia.mimetec.domain.password.status

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import domain.rx.andThenCompletable

class StoreAndSendFunction(private val owner: PasswordStatusVerifier) : Function<PasswordStatusData, Completable> {
    override fun apply(safe: PasswordStatusData) =
        Completable.fromAction(StoreStatusAction(owner, safe))
            .andThenCompletable {
                owner.sendPasswordStatus.send(safe)
            }
}
