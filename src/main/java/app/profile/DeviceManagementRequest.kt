package app.profile

import pl.solberia.mimetec.data.http.api.TasksApi
import io.reactivex.rxjava3.functions.Function as Mapper

object DeviceManagementRequest : Mapper<Any, Any> {
    /**
     * Fails with ClassCastException unless the upstream value is a TasksApi.
     */
    override fun apply(o: Any): Any = (o as TasksApi).fetchDeviceManagementData()
}
