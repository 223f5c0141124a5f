/*
 * Middle step of the battery send chain. It casts the mapped payload to GsonBatteryData and asks
 * the repository's gateway for TasksApi through clearByType. It then hands the data to
 * BatteryStatusSender, which posts it.
 */
package app.battery.sync

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.data.http.battery.GsonBatteryData

class SendStatusFunction<T, R>(
    val repository: BatteryStatusRepository
) : Function<Any, CompletableSource> {

    override fun apply(t: Any): CompletableSource {
        val sendData = t as GsonBatteryData
        return repository.httpApi.clearByType(TasksApi::class.java)
            .flatMapCompletable(
                BatteryStatusSender<T, R>(
                    batteryStatus = sendData
                )
            )
    }
}
