package pl.solberia.mimetec.domain.cmd.location

import io.reactivex.rxjava3.functions.Function
import location.dto.LocationDto

class LocationRequestMapper(
    private val owner: LocationAccessCommand,
) : Function<LocationDto, String> {

    /**
     * The resolver also accepts null, but this mapper always passes a non-null location.
     */
    override fun apply(t: LocationDto): String = owner.mapper.resolveLabel(t)
}
