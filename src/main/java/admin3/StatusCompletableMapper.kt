/*
 * Turns the Boolean from the token check into two completables that are merged into one.
 */
package admin3

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class StatusCompletableMapper(private val registrationFlow: RegistrationFlow) : Function<Boolean, CompletableSource> {

    override fun apply(isSafetyLocked: Boolean): CompletableSource {
        // mergeArray subscribes to both at once, so the event post and the status send do not wait
        // for each other. The result completes when both have completed, and an error from either
        // one ends it.
        return arrayOf(
            Completable.fromAction(PostVisibilityAction(registrationFlow, isSafetyLocked)),
            Completable.defer(StatusUpdateSupplier(registrationFlow.sendPasswordResetTokenStatus, isSafetyLocked)),
        ).let { Completable.mergeArray(*it) }
    }

}
