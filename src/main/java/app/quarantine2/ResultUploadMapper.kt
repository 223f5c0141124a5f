/*
 * For each GsonResult, gets the TasksApi from the repository's gateway and chains the upload
 * through ResultSender, so the API lookup only happens after mapping succeeds.
 */
package app.quarantine2

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.http.GsonResult
import pl.solberia.mimetec.data.http.api.TasksApi

class ResultUploadMapper<in T : Any, out R : Any>(val repository: QuarantineRepository) :
    Function<GsonResult, CompletableSource> {
    override fun apply(result: GsonResult): CompletableSource {
        return repository.httpApi.clearByType(TasksApi::class.java)
            .flatMapCompletable(ResultSender<Any, Any>(result))
    }
}
