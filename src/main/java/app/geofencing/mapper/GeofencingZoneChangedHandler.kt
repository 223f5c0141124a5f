/*
 * Parses a zone-changed command by casting the input to GsonGeofencingZoneChangedData and copying
 * its date, from and to unchanged into GeofencingZoneChangedData.
 */
package app.geofencing.mapper

import app.geofence.GeofencingZoneChangedData
import app.task.Task
import pl.solberia.mimetec.data.cmd.geofencing.GsonGeofencingZoneChangedData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser

class GeofencingZoneChangedHandler : CmdArgumentParser<Any, Any> {
    override val inputType: Class<GsonGeofencingZoneChangedData>
        get() = GsonGeofencingZoneChangedData::class.java

    override fun parse(inputData: Any, instruction: Task): Any {
        val data = inputData as GsonGeofencingZoneChangedData
        return GeofencingZoneChangedData(data.date, data.from, data.to)
    }
}
