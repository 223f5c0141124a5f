/*
 * Applies country-code whitelist rules for a RuleApplier, falling back to the phone-number
 * whitelist when no country codes are listed.
 */
package app.profile2

import app.calls.PhoneNumberPatternMapper
import app.connectivity4.Rules
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Supplier

class RulesCompletableSupplier(
    private val allow: Boolean,
    private val rules: Rules,
    private val owner: RuleApplier
) : Supplier<Completable> {
    override fun get(): Completable =
        if (allow && rules.countryCodesWhitelist.isEmpty()) {
            Completable.defer(RulesCompletionSupplier(rules, owner))
        } else {
            if (this.allow) {
                // Refresh completes first. Each country code is then expanded by RuleItemsFlatten,
                // and every item becomes a Completable via CountryCodeRegexMapper; these are
                // merged, so the first error ends the chain.
                owner.refresh().andThen(
                    Observable.fromIterable(rules.countryCodesWhitelist)
                        .flatMap(RuleItemsFlatten)
                        .flatMapCompletable(CountryCodeRegexMapper(owner))
                )
            } else {
                owner.refresh()
            }
        }
}
