/*
 * Last step of the battery send chain. It casts the object it receives to TasksApi and returns
 * that API's sendBatteryStatus call for the stored data. Any other type fails the cast with
 * ClassCastException.
 */
package app.battery.sync

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.data.http.battery.GsonBatteryData

class BatteryStatusSender<T, R>(
    val batteryStatus: GsonBatteryData
) : Function<Any, CompletableSource> {

    override fun apply(t: Any): CompletableSource {
        val api = t as TasksApi
        return api.sendBatteryStatus(batteryStatus)
    }
}
