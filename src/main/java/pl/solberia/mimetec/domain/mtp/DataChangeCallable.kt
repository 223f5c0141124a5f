/*
 * Builds a NetworkChangeMtpDto by comparing the previous and current WifiData snapshots, stamped
 * with the current time and the current SSID and BSSID.
 */
package pl.solberia.mimetec.domain.mtp

import java.util.concurrent.Callable
import app.mtp.dto.NetworkChangeMtpDto
import app.mtp.dto.NetworkDto
import serial.SerialUtils

class DataChangeCallable(
    private val owner: MtpExecutionDeps,
    private val lastData: WifiData,
    private val currentData: WifiData
) : Callable<NetworkChangeMtpDto> {

    override fun call(): NetworkChangeMtpDto {
        val databasePort = owner.databasePort
        return NetworkChangeMtpDto(
            time = owner.calendarApi.currentTime(),
            dnsChanged = if (databasePort.logger.getDnsChangedConfig() != null) {
                // DNS uses SerialUtils.isEqual; proxy and gateway use Kotlin ==.
                !SerialUtils.isEqual(lastData.dns, currentData.dns)
            } else false,
            proxyChanged = if (databasePort.logger.getProxyChangedConfig() != null) {
                lastData.proxy != currentData.proxy
            } else false,
            gatewayChanged = if (databasePort.logger.getGatewayChangedConfig() != null) {
                lastData.gateway != currentData.gateway
            } else false,
            network = NetworkDto(
                ssid = currentData.ssid,
                bssid = currentData.bssid
            )
        )
    }
}
