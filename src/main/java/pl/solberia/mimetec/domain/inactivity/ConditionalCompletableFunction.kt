/*
 * Picks what runs after the inactivity check: true runs a KnoxDeferredAction built from the policy
 * and context, and false completes at once.
 */
package pl.solberia.mimetec.domain.inactivity

import app.policy.InactivePolicyDto as InactivityPolicyDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.application.restriction.add.knox.KnoxDeferredAction

class ConditionalCompletableFunction(
    private val data: InactivityPolicyDto,
    private val context: InactivityContext
) : Function<Boolean, Completable> {
    override fun apply(t: Boolean): Completable {
        // Completable.defer builds the action's Completable only when it is subscribed, so
        // choosing this branch alone runs nothing.
        return if (t) Completable.defer(KnoxDeferredAction(1, data, context) as io.reactivex.rxjava3.functions.Supplier<Completable>)
        else Completable.complete()
    }
}
