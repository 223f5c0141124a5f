/*
 * Sends one root status through the tasks API, converting it to its JSON form with the sender's
 * mapper when the API object arrives.
 */
package app.rootstatus

import io.reactivex.rxjava3.functions.Function

import io.reactivex.rxjava3.core.CompletableSource

import pl.solberia.mimetec.data.http.api.TasksApi

import app.root.RootStatus

class RootStatusSendMapper(private val sender: RootStatusSender, private val rootStatus: RootStatus) : Function<Any, CompletableSource> {
    override fun apply(api: Any): CompletableSource {
        return (api as TasksApi).sendRootStatus(sender.mapper.toGsonRootStatus(rootStatus))
    }
}
