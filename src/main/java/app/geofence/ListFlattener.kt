/*
 * Turns a list of zone changes into an Observable that emits each item in list order; an empty
 * list just completes.
 */
package app.geofence

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

object ListFlattener :
    Function<List<GeofencingZoneChangedData>, Observable<GeofencingZoneChangedData>> {
    override fun apply(t: List<GeofencingZoneChangedData>): Observable<GeofencingZoneChangedData> {
        return Observable.fromIterable(t)
    }
}
