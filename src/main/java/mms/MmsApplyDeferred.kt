/*
 * Chooses a Completable from MmsData. Allowed with rules defers to MmsRulesDeferred using the
 * mapper's allow flag. Allowed without rules completes at once. Not allowed runs the applier. For
 * example, allow=true and useRules=false gives an empty Completable.
 */
package mms

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import policy.MmsApplier

class MmsApplyDeferred(
    val data: MmsData,
    val applier: MmsApplier,
    val allow: Boolean,
) : Supplier<Completable> {
    override fun get(): Completable = when {
        data.allow && data.useRules -> CompletableDefer(MmsRulesDeferred(allow, applier))
        data.allow -> CompletableEmpty.INSTANCE
        else -> applier.apply()
    }
}
