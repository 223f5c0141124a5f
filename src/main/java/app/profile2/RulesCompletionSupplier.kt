/*
 * Applies the phone-number whitelist for a RuleApplier, then runs a ProfileTaskSupplier step.
 */
package app.profile2

import app.calls.PhoneNumberPatternMapper
import app.connectivity4.Rules
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Supplier

class RulesCompletionSupplier(private val rules: Rules,
                              private val owner: RuleApplier) : Supplier<Completable> {
    override fun get(): Completable = rules.let { rules ->
        if (rules.phonesWhitelist.isEmpty()) {
            Completable.complete()
        } else {
            // andThen runs the steps in order: refresh, then every pattern from
            // PhoneNumberPatternMapper through PatternMapper, then the deferred
            // ProfileTaskSupplier; any error stops the later steps.
            owner.refresh().andThen(
                Observable.fromIterable(rules.phonesWhitelist)
                    .flatMap(PhoneNumberPatternMapper<String, Observable<String>>(owner.phoneCallsHelper, rules))
                    .flatMapCompletable(PatternMapper(owner))
            ).andThen(Completable.defer(ProfileTaskSupplier(0, owner, rules)))
        }
    }


}
