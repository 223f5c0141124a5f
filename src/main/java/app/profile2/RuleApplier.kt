/*
 * Base class for applying and revoking number patterns. Subclasses implement applyPattern and
 * revokePattern, and the concrete methods wrap work in Completables that do nothing until
 * subscribed.
 */
package app.profile2

import app.calls.PhoneCallsHelper
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import pl.solberia.mimetec.domain.cmd.certificate.scep.ProfileActionRunnable

abstract class RuleApplier(
    val helper: RuleHelper,
    val phoneCallsHelper: PhoneCallsHelper,
) {
    fun refresh(): CompletableFromAction {
        return CompletableFromAction(DispatchRunnable(this))
    }

    fun executeForPattern(pattern: String): CompletableFromAction {
        return CompletableFromAction(ProfileActionRunnable(1, this, pattern))
    }

    abstract fun applyPattern(pattern: String)


    abstract fun revokePattern(pattern: String)

    fun applyData(
        data: ApplyWithNumbersData,
        revoke: Boolean
    ): CompletableDefer {
        // ApplyWithNumbersSupplier builds the Completable separately for each subscription.
        return CompletableDefer(ApplyWithNumbersSupplier(data, this, revoke))
    }

}
