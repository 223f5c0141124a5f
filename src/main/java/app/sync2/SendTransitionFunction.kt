/*
 * Turns one zone change into GsonGeofencingTransitionData and sends it through the TasksApi passed
 * in by GeofencingTransitionSender; the returned CompletableSource is that send call.
 */
package app.sync2

import app.geofence.GeofencingZoneChangedData
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.geofencing.GsonGeofencingTransitionData
import pl.solberia.mimetec.data.http.api.TasksApi

class SendTransitionFunction(

        val owner: GeofencingTransitionSender,

        val payload: GeofencingZoneChangedData

) : Function<Any, CompletableSource> {

    override
    /**
     * The argument must be a TasksApi or the cast throws; the date goes through
     * calendarApi.formatDateTime, while from and to are passed through as they are.
     */
    fun apply(api: Any?): CompletableSource =
            (api as TasksApi).sendGeofencingTransition(
                    with(payload) {

                        with(owner.mapper) {

                            GsonGeofencingTransitionData(
                                    calendarApi.formatDateTime(date),
                                    from,
                                    to
                            )
                        }
                    }
            )
}
