/*
 * Converts one stored movement into the upload record, as the RxJava map step of the batch send.
 */
package pl.solberia.mimetec.data.location

import io.reactivex.rxjava3.functions.Function
import location.dto.MovementDto
import pl.solberia.mimetec.data.location.data.GsonLocationData
import app.storage3.toGsonAddress

object LocationToGsonMapper : Function<Any, GsonLocationData> {
    override fun apply(t: Any): GsonLocationData {
        // Any input other than a MovementDto makes this cast throw ClassCastException.
        val locationEntry = t as MovementDto
        val location = locationEntry.location
        // The stored date is divided by 1000 before it is sent; the other fields are copied
        // unchanged.
        val date = location.date / 1000
        val latitude = location.latitude
        val longitude = location.longitude
        val altitude = location.altitude
        val accuracy = location.accuracy
        val status = locationEntry.type.rawType
        // A null speed is sent as 0.0, the same value the single-location JSON mapper always uses.
        val speed = locationEntry.speedInKmPerH ?: 0.0
        val mocked = location.fromMockProvider
        val address = toGsonAddress(location.address)
        return GsonLocationData(date, status, latitude, longitude, altitude, accuracy, speed, mocked, address)
    }
}
