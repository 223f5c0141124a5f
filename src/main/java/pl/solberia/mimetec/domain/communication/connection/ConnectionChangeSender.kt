/*
 * Decides whether a connected network needs a fresh connection state sent, and if so builds a lazy
 * chain. The chain reads the state, stores it in the repository, sends it through the resume
 * handler, removes it once sent, then continues with a completion callback. The skip check runs
 * eagerly when sendConnectionChanged is called, but the chain itself runs only on subscription.
 */
package pl.solberia.mimetec.domain.communication.connection

import app.network.state.NetworkInfo as NetworkInfo2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess
import pl.solberia.mimetec.core.shared.common.data.model.network.NetworkInterface
import app.devicecontrol.DateTimeFormatter
import devicecontrol.NetworkInfoProvider as NetworkApi
import domain.rx.andThenCompletable
import app.repository.LocationRestrictionStore
import pl.solberia.mimetec.domain.communication.connection.ConnectionChangeCompletable as SendConnectionChangedCallback

/**
 * Builds and sends the connection state when the connected network differs from the last stored state.
 */
class ConnectionChangeSender(
    val repository: LocationRestrictionStore,
    val sender: ConnectionResumeHandler,
    val calendarApi: DateTimeFormatter,
    val networkApi: NetworkApi,
) {
    fun sendConnectionChanged(networkInfo: NetworkInfo2): Completable {
        if (!networkInfo.connected) return CompletableEmpty.INSTANCE
        val existing = repository.getPhoneCallRestriction()
        if (existing != null) {
            // True when the stored state has the same interface and the matching identifier: the
            // MAC for Wi-Fi and Ethernet, the IP for cellular. UNKNOWN always counts as true.
            val changed = when (networkInfo.networkInterface) {
                NetworkInterface.WIFI ->
                    existing.networkInterface == NetworkInterface.WIFI && existing.mac == networkInfo.mac
                NetworkInterface.CELLULAR ->
                    existing.networkInterface == NetworkInterface.CELLULAR && existing.ip == networkInfo.ip
                NetworkInterface.ETHERNET ->
                    existing.networkInterface == NetworkInterface.ETHERNET && existing.mac == networkInfo.mac
                NetworkInterface.UNKNOWN -> true
            }
            // Skips sending only when every value now available is already stored. For example, a
            // stored ssid of null while an SSID is now reported forces a resend.
            if (changed &&
                (existing.cellSignalStrength != null || repository.getInterval() == null) &&
                (existing.cellConnectionType != null || repository.getLocationType() == null) &&
                (existing.ssid != null || networkApi.getWifiSsid().isEmpty()) &&
                (existing.ip != null || networkInfo.ip == null) &&
                (existing.mac != null || networkInfo.mac == null)
            ) return CompletableEmpty.INSTANCE
        }
        val lookup = ConnectionInfoCallable(0, this, networkInfo)
        // Saving in doOnSuccess comes before sending, so the state stays in the repository until
        // ConnectionSaveMapper's completion step removes it.
        val completable = SingleFlatMapCompletable(
            SingleDoOnSuccess(SingleFromCallable(lookup), ConnectionSaver<Any>(this)),
            ConnectionSaveMapper(this)
        )
        return completable.andThenCompletable(SendConnectionChangedCallback(this))
    }
}
