/*
 * Turns a numeric country code into a prefix pattern; for 48, the pattern matches numbers starting
 * with +48 or 0048.
 */
package app.profile2

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class CountryCodeRegexMapper(val owner: RuleApplier) : Function<Any, CompletableSource> {
    override fun apply(t: Any): CompletableSource =
        owner.executeForPattern("^(?:((\\+|00)${(t as Number).toInt()})).*")
}
