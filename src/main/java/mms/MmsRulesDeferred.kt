/*
 * Under rules, this completes immediately when the allow flag is true and otherwise returns the
 * applier's Completable. It is evaluated lazily through CompletableDefer.
 */
package mms

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import policy.MmsApplier

class MmsRulesDeferred(
    val allow: Boolean,
    val applier: MmsApplier,
) : Supplier<Completable> {
    override fun get(): Completable = if (allow) CompletableEmpty.INSTANCE else applier.apply()
}
