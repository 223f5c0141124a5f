/*
 * Bundles the RestrictionContext, the calendar API and the suspend step for SuspendElapsedFilter
 * and SuspendRestrictionMapper.
 */
package restrictions

import app.devicecontrol.CalendarApi
import pl.solberia.mimetec.domain.location.restrictions.suspend.Suspend as SuspendRestriction

class SuspendHandlerContext(
    val context: RestrictionContext,
    val calendarApi: CalendarApi,
    val suspend: SuspendRestriction
)
