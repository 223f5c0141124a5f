/*
 * Turns a raw cloud message into a Task: "connect" and "sync" become tasks without a payload.
 * Other text is parsed as JSON and kept only for two task names. Anything else yields null.
 */
package app.fcm

import app.task.Task
import java.util.concurrent.Callable
import pl.solberia.mimetec.data.cloudmessaging.CloudMessageData

internal class CloudMessageTask(
    private val owner: CloudMessagingHandler,
    private val data: String
) :
    Callable<Task?> {
    override fun call(): Task? {
        val gson = owner.mapper.gson
        return if ("connect" == data || "sync" == data) Task(-1, data, null) else {
            val shortMessage: CloudMessageData =
                gson.fromJson(data, CloudMessageData::class.java)
            shortMessage.takeIf { listOf("mdm.update", "configuration.server.change").contains(it.task) }
                ?.let {
                    Task(
                        -1,
                        it.task!!,
                        if (it.payload is String) it.payload as String else gson.toJson(it.payload)
                    )
                }
        }
    }
}
