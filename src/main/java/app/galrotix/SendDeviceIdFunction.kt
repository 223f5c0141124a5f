package app.galrotix

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.ixraria.model.GsonIxraRiaDeviceIdData
import pl.solberia.mimetec.data.http.api.TasksApi

/**
 * The deviceId is fixed when the function is built, so each id needs its own instance.
 */
class SendDeviceIdFunction(private val deviceId: String) : Function<TasksApi, Completable> {
    override fun apply(t: TasksApi): Completable {
        // The id is wrapped in GsonIxraRiaDeviceIdData as the argument to
        // sendIxraRiaDeviceId.
        return t.sendIxraRiaDeviceId(GsonIxraRiaDeviceIdData(deviceId))
    }
}
