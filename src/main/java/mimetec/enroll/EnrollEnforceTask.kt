/*
 * Builds, when called, a Task that carries the enroll credentials from a PersistableBundle as
 * JSON. The owner's mapper does both steps: converting the bundle and serializing the result.
 */
package mimetec.enroll

import android.os.PersistableBundle
import device.enroll.EnrollDataMapper
import pl.solberia.mimetec.data.enroll.GsonCredentialsData
import app.task.Task
import java.util.concurrent.Callable

class EnrollEnforceTask(val owner: EnrollController, val bundle: PersistableBundle?)
    : Callable<Task> {
    override fun call(): Task {
        val mapper = owner.mapper
        val enrollData = mapper.toEnrollData(bundle)
        val credentials = enrollData?.credentialsData

        // Missing enroll data or missing credentials give null, and that null is still serialized
        // and wrapped in a Task.
        val gsonCredentials = if (enrollData == null || credentials == null) null
        else GsonCredentialsData(
            credentials.host,
            credentials.login,
            credentials.password
        )

        val taskResult = mapper.gson.toJson(gsonCredentials)
        val task = Task(-351, "internal.enroll.enforce", taskResult)
        return task
    }
}
