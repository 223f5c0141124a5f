/*
 * Reports special-permission changes by calling the gateway's clearByType with the TasksApi class.
 * It then flat-maps that result into the mapper for the given permission, and each method returns
 * the resulting Completable.
 */
package app.permission.special

import app.permission4.PermissionSender
import io.reactivex.rxjava3.core.Completable
import logout.RegistrationGateway
import pl.solberia.mimetec.data.http.api.TasksApi

class SpecialPermissionRepository(
    private val httpApi : RegistrationGateway
) : PermissionSender  {
    override fun sendWifiControlChange(granted: Boolean): Completable {
        return httpApi.clearByType(TasksApi::class.java)
            .flatMapCompletable(WifiControlPermissionMapper(granted))
    }

    /**
     * Data-usage-allowed changes go through the background-activity mapper, so they reach the
     * background-activity status call.
     */
    override fun sendDataUsageAllowedChange(granted: Boolean): Completable {
        return httpApi.clearByType(TasksApi::class.java)
            .flatMapCompletable(BackgroundActivityPermissionMapper(granted))
    }

    override fun sendDataUsageChange(granted: Boolean): Completable {
        return httpApi.clearByType(TasksApi::class.java)
            .flatMapCompletable(DataUsagePermissionMapper(granted))
    }

}
