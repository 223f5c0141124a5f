/*
 * Sends the location state as a boolean plus its date through the TasksApi it receives from the
 * gateway.
 */
package pl.solberia.mimetec.data.location

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.location.LocationState
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.data.location.data.GsonLocationStateData
import pl.solberia.mimetec.domain.location.LocationStateData

class SendLocationStateFunction(private val stateData: LocationStateData): Function<Any, Completable> {
    override fun apply(s: Any): Completable {
        val api = s as TasksApi
        // Only ENABLED maps to true; every other state is sent as false.
        return api.sendLocationState(GsonLocationStateData(stateData.state == LocationState.ENABLED, stateData.date))
    }

}
