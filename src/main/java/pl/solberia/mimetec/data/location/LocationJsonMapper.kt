/*
 * Turns one location into a JSON array holding a single task record, using the injected Gson.
 */
package pl.solberia.mimetec.data.location

import com.google.gson.Gson
import location.dto.LocationDto
import location.dto.MovementDto
import pl.solberia.mimetec.data.location.data.GsonLocationTaskData
import pl.solberia.mimetec.domain.cmd.location.LocationLabelResolver
import app.storage3.toGsonAddress

class LocationJsonMapper(val gson: Gson) : LocationLabelResolver {

    override fun resolveLabel(data: LocationDto): String {
        // The movement type sent comes from wrapping the location in a MovementDto. Speed is
        // always 0.0 here, while the batch upload mapper sends the measured speed when there is
        // one.
        val movementDto = MovementDto(data)
        val s = listOf(
                GsonLocationTaskData(data.date,
                        movementDto.type.rawType, data.latitude, data.longitude, data.altitude,
                        data.accuracy, 0.0, data.fromMockProvider,
                        toGsonAddress(data.address))
        )
        // The one-element list makes the output a JSON array such as [{...}], not a bare object.
        return gson.toJson(s)
    }

}
