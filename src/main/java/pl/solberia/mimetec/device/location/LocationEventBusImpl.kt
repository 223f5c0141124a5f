/*
 * Sends location updates to subscribers through one shared relay. Each published LocationDto
 * reaches only the current subscribers, so late subscribers miss earlier values.
 */
package pl.solberia.mimetec.device.location

import com.jakewharton.rxrelay3.PublishRelay
import location.dto.LocationDto
import pl.solberia.mimetec.domain.location.LocationEventBus

class LocationEventBusImpl : LocationEventBus {

    private val locationRelay: PublishRelay<LocationDto> = PublishRelay.create()

    override fun getLocationRelay(): PublishRelay<LocationDto> = locationRelay

    override fun publish(data: LocationDto) = locationRelay.accept(data)
}
