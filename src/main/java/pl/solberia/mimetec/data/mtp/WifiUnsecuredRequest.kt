/*
 * Sends a WifiMtpDto through TasksApi.sendWifiUnsecured and returns that call's Completable.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.WifiMtpDto
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.data.mtp.response.GsonWifiData

class WifiUnsecuredRequest<T, R>(val data: WifiMtpDto) : Function<TasksApi, io.reactivex.rxjava3.core.Completable> {

    override fun apply(t: TasksApi): io.reactivex.rxjava3.core.Completable {
        // An empty ssid or bssid is sent as null rather than as an empty string; time and secure
        // pass through unchanged.
        return t.sendWifiUnsecured(GsonWifiData(data.time, if (data.ssid.isEmpty()) null else data.ssid,
                if (data.bssid.isEmpty()) null else data.bssid,
                data.secure))
    }
}
