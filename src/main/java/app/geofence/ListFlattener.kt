package app.geofence

import io.reactivex.rxjava3.core.Observable as x_2
import io.reactivex.rxjava3.functions.Function as o_2

/**
 * It holds no state, so one shared instance serves every stream.
 */
object ListFlattener :
    o_2<List<GeofencingZoneChangedData>, x_2<GeofencingZoneChangedData>> {
    override fun apply(t: List<GeofencingZoneChangedData>): x_2<GeofencingZoneChangedData> {
        return x_2.fromIterable(t)
    }
}
