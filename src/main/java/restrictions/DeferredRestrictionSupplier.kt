/*
 * Builds, at subscription time, the Maybe that gates unsuspending: it emits at once when suspended
 * is true, and otherwise only under the conditions checked below.
 */
package restrictions

import app.dto.AppRestrictionDto
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Supplier

class DeferredRestrictionSupplier(
    private val suspended: Boolean,
    private val handler: RestrictionHandler,
    private val restriction: AppRestrictionDto
) : Supplier<Maybe<Any>> {

    override fun get(): Maybe<Any> {
        return if (suspended)
            Maybe.just(Any())
        else {
            // any gives false on an empty list. The false value and a state younger than the
            // disable tolerance are both filtered out, so the Maybe completes empty.
            val ret =
                Observable.fromIterable(handler.context.pendingActions)
                    .any(CounterThresholdBelow(restriction))
                    .filter(TrueFilterAlt).filter(UnsuspendElapsedFilter(handler, restriction))
                    .map(EmptyMapperAlt)
            ret
        }
    }
}
