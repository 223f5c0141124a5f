/*
 * Casts the input to TasksApi and returns its device management fetch as the SingleSource for a
 * flat-map.
 */
package app.profile

import io.reactivex.rxjava3.core.SingleSource
import pl.solberia.mimetec.data.http.api.TasksApi
import io.reactivex.rxjava3.functions.Function

object DeviceManagementRequest : Function<Any, SingleSource<*>> {
    override fun apply(o: Any): SingleSource<*> = (o as TasksApi).fetchDeviceManagementData()
}
