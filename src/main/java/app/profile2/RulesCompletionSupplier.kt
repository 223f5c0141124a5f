package app.profile2

import app.connectivity4.Rules
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Supplier

class RulesCompletionSupplier(private val rules: Rules,
                              private val owner: RuleApplier) : Supplier<Completable> {
    override fun get(): Completable = rules.let { rules ->
        if (rules.numbersWhitelist.isEmpty()) {
            // An empty numbers whitelist completes without even refreshing.
            Completable.complete()
        } else {
            // Refresh, then every flattened whitelist item. NumberRulesSupplier is deferred, so it
            // is built only after those succeed.
            owner.refresh().andThen(
                Observable.fromIterable(rules.numbersWhitelist)
                    .flatMap(RuleItemsFlatten)
                    .flatMapCompletable(RuleApplierMapper(owner))
            ).andThen(Completable.defer(NumberRulesSupplier(owner, rules)))
        }
    }


}
