/*
 * Sends an accuracy value by its enum name, as the flatMap step that receives the TasksApi from
 * the gateway.
 */
package pl.solberia.mimetec.data.location

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.data.http.location.GsonLocationAccuracyData
import pl.solberia.mimetec.domain.location.LocationAccuracy

class SendAccuracyFunction(private val accuracy: LocationAccuracy) : Function<Any, Completable> {
    override fun apply(s: Any): Completable {
        // Any object other than a TasksApi makes this cast throw.
        val api = s as TasksApi
        return api.sendAccuracyStatus(GsonLocationAccuracyData(accuracy.name))
    }

}
