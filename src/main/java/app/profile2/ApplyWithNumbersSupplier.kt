/*
 * Chooses how one restriction is applied from its ApplyWithNumbersData flags and returns the
 * resulting Completable.
 */
package app.profile2

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

class ApplyWithNumbersSupplier(
    private val data: ApplyWithNumbersData,
    private val owner: RuleApplier,
    private val allow: Boolean
) : Supplier<Completable> {
    override fun get(): Completable {

        val rules = data.rules

        // The constructor's allow, not data.allow, goes to RulesCompletableSupplier; data.allow
        // without useRules completes doing nothing, and data.allow false only refreshes.
        return if (data.allow && data.useRules) {
            Completable.defer(RulesCompletableSupplier(allow, rules, owner))
        } else {
            if (data.allow) Completable.complete() else owner.refresh()
        }
    }
}
