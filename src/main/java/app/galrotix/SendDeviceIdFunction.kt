package app.galrotix

import io.reactivex.rxjava3.core.Completable as a_2
import io.reactivex.rxjava3.functions.Function as o_2
import pl.solberia.mimetec.data.ixraria.model.GsonIxraRiaDeviceIdData
import pl.solberia.mimetec.data.http.api.TasksApi

/**
 * The deviceId is fixed when the function is built, so each id needs its own instance.
 */
class SendDeviceIdFunction(private val deviceId: String) : o_2<TasksApi, a_2> {
    override fun apply(t: TasksApi): a_2 {
        // The id is wrapped in GsonIxraRiaDeviceIdData as the argument to
        // sendIxraRiaDeviceId.
        return t.sendIxraRiaDeviceId(GsonIxraRiaDeviceIdData(deviceId))
    }
}
