/*
 * Decides, on subscription, whether a dialled number may proceed. An empty number, or one matching
 * an emergency or whitelisted entry, yields false at once. Any other number first runs
 * ApnRunnable(1, owner) as a Completable and then yields true. The owner config supplies both the
 * emergency list and the object that action receives.
 */
package app.emergency

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.apn.ApnRunnable

class EmergencyNumberCheck(
    private val number: String?,
    private val owner: EmergencyNumberConfig,
    private val whitelist: Array<String>
) : Supplier<Single<Boolean>> {

    override fun get(): Single<Boolean> {
        val result: Single<Boolean>
        if (number != null && number.length != 0) {
            // A number dialled with an international prefix matches an entry without one by its ending
            if ((owner.emergencyNumbers + whitelist).any { allowed ->
                    if (!number.startsWith("00") && !number.startsWith("+") || allowed.startsWith("00") || allowed.startsWith("+")) {
                        number == allowed
                    } else {
                        number.endsWith(allowed)
                    }
                }) {
                return Single.just(false)
            }
            val action = ApnRunnable(1, owner)
            // The action runs only when the returned Single is subscribed, and if it throws, the
            // Single fails instead of emitting true.
            result = io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(action).andThen(Single.just(true))
        } else {
            result = Single.just(false)
        }
        return result
    }
}
