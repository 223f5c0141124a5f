package pl.solberia.mimetec.domain.location

import com.jakewharton.rxrelay3.PublishRelay
import location.dto.LocationDto

/**
 * Publishes received locations through a PublishRelay.
 */
interface LocationEventBus {
    fun publish(location: LocationDto)
    /**
     * LocationFetcher takes the first item after starting updates. A PublishRelay does not replay,
     * so a location published before subscription is missed.
     */
    fun getLocationRelay(): PublishRelay<LocationDto>
}
