package app.profile

import pl.solberia.mimetec.data.http.api.TasksApi
import rx.Mapper

object DeviceManagementRequest : Mapper<Any, Any> {
    /**
     * Fails with ClassCastException unless the upstream value is a TasksApi.
     */
    override fun apply(o: Any): Any = (o as TasksApi).fetchDeviceManagementData()
}
