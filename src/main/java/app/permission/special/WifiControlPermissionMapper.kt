/*
 * Sends the Wi-Fi control permission status through TasksApi by wrapping the granted flag in
 * GsonSpecialPermissionStatus and returning the call as a Completable.
 */
package app.permission.special

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.data.http.permission.GsonSpecialPermissionStatus

class WifiControlPermissionMapper(private val granted : Boolean) : Function<TasksApi, Completable> {
    override fun apply(api: TasksApi): Completable {
        val statusDto = GsonSpecialPermissionStatus(granted)
        return api.sendWifiControlPermissionStatus(statusDto)
    }

}
