/*
 * Decides whether an active restriction should be lifted. In NONE, ENABLE or CHANGING it completes
 * at once. In any other state it defers DeferredRestrictionSupplier and, once that emits, runs the
 * unsuspend step.
 */
package restrictions

import app.devicecontrol.CalendarApi
import app.dto.AppRestrictionDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import pl.solberia.mimetec.domain.location.restrictions.State
import pl.solberia.mimetec.domain.location.restrictions.enable.DefaultEnableRestriction

class RestrictionHandler(
    val context: RestrictionContext,
    val calendarApi: CalendarApi,
    private val unsuspendSuspended: DefaultEnableRestriction
) {

    fun handleRestriction(restriction: AppRestrictionDto, suspended: Boolean): Completable =
        when (context.state) {
            State.NONE -> Completable.complete()
            State.ENABLE -> Completable.complete()
            State.CHANGING -> Completable.complete()
            else -> Maybe.defer(DeferredRestrictionSupplier(suspended, this, restriction))
                .flatMapCompletable {
                    // The state is read again at emission, because it is a var that can change
                    // after subscription. For example, a reset to NONE in between makes this
                    // complete without unsuspending.
                    when (context.state) {
                        State.SUSPEND -> unsuspendSuspended()
                        else -> Completable.complete()
                    }
                }
        }
}
