/*
 * Casts each value to a String and passes it as a pattern to the applier's executeForPattern.
 */
package app.profile2

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class PatternMapper(val owner: RuleApplier) : Function<Any, CompletableSource> {
    override fun apply(t: Any): CompletableSource = owner.executeForPattern(t as String)
}
