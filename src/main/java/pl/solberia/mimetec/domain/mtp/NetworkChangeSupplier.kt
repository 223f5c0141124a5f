/*
 * Decides, each time get runs, whether a Wi-Fi update is a re-check on the same access point or a
 * network change. A re-check feeds DataChangeCallable's result into StatusCompletableChain when
 * the logger is enabled. A change runs NetworkChangeActionsSupplier and then reports a
 * NetworkChangeMtpDto through the sender.
 */
package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import app.mtp.dto.NetworkChangeMtpDto
import app.mtp.dto.NetworkDto

internal class NetworkChangeSupplier(
    private val owner: MtpExecutionDeps,
    private val lastData: WifiData,
    private val currentData: WifiData
) : Supplier<Completable> {

    override fun get(): Completable {
        val registry = owner
        val lastNetwork = lastData
        val currentNetwork = currentData
        val bssid = currentNetwork.bssid
        // still on the same access point: only rerun the checks, otherwise report the network change
        return if (bssid != "02:00:00:00:00:00" && lastNetwork.bssid == bssid) {
            if (registry.databasePort.logger.isEnabled()) {
                val applyProfile = SingleFlatMapCompletable(
                    SingleFromCallable(DataChangeCallable(registry, lastNetwork, currentNetwork)),
                    StatusCompletableChain(registry)
                )
                applyProfile
            } else {
                CompletableEmpty.INSTANCE
            }
        } else {
            // andThen subscribes the report only after the deferred actions complete, so a failing
            // action skips it. The timestamp comes from currentTime when get runs, not when the
            // report is sent, and the three boolean flags are all false.
            CompletableDefer(
                NetworkChangeActionsSupplier(
                    registry
                )
            )
                .andThen(
                    registry.sender
                        .handleActionResult(
                            NetworkChangeMtpDto(
                                registry.calendarApi.currentTime(),
                                false,
                                false,
                                false,
                                network = NetworkDto(currentNetwork.ssid, bssid)
                            )
                        )
                )
        }
    }

}
