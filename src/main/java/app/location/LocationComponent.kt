/*
 * Groups six location collaborators as read-only constructor properties: the location API, request
 * factory, event bus, new-location handler, scheduler provider and address lookup. It has no logic
 * of its own, so all behaviour lives in the types it holds.
 */
package app.location

import pl.solberia.mimetec.domain.location.GetAddressFromLocation
import pl.solberia.mimetec.domain.location.HandleNewLocation
import pl.solberia.mimetec.domain.location.LocationApi
import pl.solberia.mimetec.domain.location.LocationEventBus
import pl.solberia.mimetec.domain.location.LocationRequestFactory
import rx.scheduler.SchedulerProvider

class LocationComponent(
        val locationApi: LocationApi,
        val factory: LocationRequestFactory,
        val locationEventBus: LocationEventBus,
        val handleNewLocation: HandleNewLocation,
        val scheduler: SchedulerProvider,
        val getAddressFromLocation: GetAddressFromLocation
)
