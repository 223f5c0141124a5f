/*
 * A predicate that ignores its Boolean and passes only once the state is older than the enable
 * tolerance.
 */
package restrictions

import app.dto.AppRestrictionDto
import io.reactivex.rxjava3.functions.Predicate

class SuspendElapsedFilter(
    private val suspendContext: SuspendHandlerContext,
    private val restrictionData: AppRestrictionDto
) : Predicate<Boolean> {

    override fun test(it: Boolean): Boolean {
        // enableTime is multiplied to milliseconds. With 30, the threshold is now minus 30000 ms,
        // so a state changed 10 s ago fails.
        val threshold = System.currentTimeMillis() - restrictionData.tolerance.enableTime * 1000L
        return suspendContext.context.stateChangedAt < threshold
    }
}
