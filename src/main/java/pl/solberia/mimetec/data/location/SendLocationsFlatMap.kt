/*
 * Runs after the envelope is built: it fetches a TasksApi from the data source's gateway and hands
 * the envelope to SendLocationFunction, so each chunk gets its own API lookup.
 */
package pl.solberia.mimetec.data.location

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.data.location.data.GsonLocationEnvelopeData

class SendLocationsFlatMap(private val dataSource: LocationRemoteDataSource) : Function<Any, Completable>{
    override fun apply(envelope: Any): Completable {
        return dataSource.httpApi.clearByType(TasksApi::class.java).flatMapCompletable(
                SendLocationFunction(envelope as GsonLocationEnvelopeData)
        )
    }
}
