/*
 * Maps an upstream signal to the suspend step and ignores the value itself. It suspends only for a
 * SUSPEND-type restriction while the state is ENABLE or NONE; every other case completes at once.
 */
package restrictions

import app.dto.AppRestrictionDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.profile.location.AppRestrictionType
import pl.solberia.mimetec.domain.location.restrictions.State

class SuspendRestrictionMapper(
    private val suspendContext: SuspendHandlerContext,
    private val restrictionData: AppRestrictionDto,
    private val restrictionSource: AppRestrictionDto
) : Function<Any, Completable> {

    override fun apply(it: Any): Completable {
        // The type check reads restrictionData, while the suspend call receives restrictionSource,
        // and these two may be different objects.
        val restriction = restrictionData
        return if (restriction.type == AppRestrictionType.SUSPEND) {
            val state = suspendContext.context.state
            // In SUSPEND or CHANGING no further suspend is started, so repeated signals do not
            // stack suspend calls.
            if (state == State.ENABLE || state == State.NONE) {
                suspendContext.suspend(restrictionSource)
            } else {
                Completable.complete()
            }
        } else {
            Completable.complete()
        }
    }
}
