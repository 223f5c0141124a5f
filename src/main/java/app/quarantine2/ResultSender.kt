/*
 * Sends one GsonResult through the supplied TasksApi, wrapped in a single-element list because
 * sendResult takes a list.
 */
package app.quarantine2

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.http.GsonResult
import pl.solberia.mimetec.data.http.api.TasksApi

class ResultSender<in T : Any, out R : Any>(val gsonResult: GsonResult) : Function<TasksApi, CompletableSource> {
    override fun apply(api: TasksApi): CompletableSource {
        return api.sendResult(listOf(gsonResult))
    }
}
