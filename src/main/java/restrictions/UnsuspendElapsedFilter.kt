package restrictions

import app.dto.AppRestrictionDto
import io.reactivex.rxjava3.functions.Predicate

class UnsuspendElapsedFilter(
    private val handler: RestrictionHandler,
    private val restriction: AppRestrictionDto
) : Predicate<Boolean> {

    /**
     * Ignores its input; true once the state is older than the disable tolerance (seconds, as millis).
     */
    override fun test(it: Boolean): Boolean =
        handler.context.stateChangedAt < System.currentTimeMillis() - restriction.tolerance.disableTime * 1000L
}
