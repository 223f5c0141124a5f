/*
 * Carries the collaborators a location-profile flow needs: the session, schedulers,
 * location-update dependencies, a LocationProfileContext, restriction handlers and the
 * specification factory. It holds references only and does no work itself.
 */
package pl.solberia.mimetec.domain.location.profile

import app.location.spec.LocationSpecifications
import location.LocationSession
import pl.solberia.mimetec.domain.location.LocationUpdateDependencies
import restrictions.RestrictionHandlers
import rx.scheduler.SchedulerProvider

class LocationProfileDependencies(
    val repository: LocationSession,
    val scheduler: SchedulerProvider,
    val sendLocation: LocationUpdateDependencies,
    val dataHolderFactory: LocationProfileContext,
    val handleLocationAppRestriction: RestrictionHandlers,
    val specificationFactory: LocationSpecifications
)
