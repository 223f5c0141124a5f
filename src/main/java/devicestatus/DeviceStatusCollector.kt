/*
 * Builds a DeviceStatus on demand as a Callable. Each call reads the provider held by the reporter
 * and pulls values from its hardware, software, Knox and network sources. It packs them into the
 * four data objects. Nothing is cached, so every call queries the sources afresh.
 */
package devicestatus

import java.io.IOException
import java.util.concurrent.Callable

import pl.solberia.mimetec.domain.status.HardwareData
import pl.solberia.mimetec.domain.status.KnoxSupportData
import pl.solberia.mimetec.domain.status.SoftwareData

import network.NetworkData

class DeviceStatusCollector(private val reporter: DeviceStatusReporter) :
    Callable<DeviceStatus> {

    /**
     * Declares IOException so Java callers must handle it; nothing is caught here, so a failure in
     * any source aborts the whole snapshot.
     */
    @Throws(IOException::class)
    override fun call(): DeviceStatus {
        val provider = reporter.provideDeviceStatus
        val hardwareApi = provider.hardwareApi
        val softwareApi = provider.softwareApi
        val knoxSupportInfoApi = provider.knoxSupportInfoApi
        val networkApi = provider.networkApi
        val provideDeviceUid = provider.provideDeviceUid
        val hardwareData = HardwareData(
            hardwareApi.serialNumber,
            hardwareApi.storage,
            hardwareApi.isCellular,
            hardwareApi.lang,
            hardwareApi.isRoaming,
            hardwareApi.cpu,
            hardwareApi.model,
            hardwareApi.ram,
            hardwareApi.mediaCardTotal,
            hardwareApi.screenData
        )
        // The device id comes from the uid provider, not from the software source, and is resolved
        // anew on every call.
        val softwareData = SoftwareData(
            provideDeviceUid.resolveDeviceId(),
            softwareApi.isRoaming,
            softwareApi.imei,
            softwareApi.fcmToken,
            softwareApi.operatingSystem,
            softwareApi.securityPatch,
            softwareApi.availableRam,
            softwareApi.bootloader,
            softwareApi.buildNumber,
            softwareApi.isEncrypted,
            softwareApi.availableStorage,
            softwareApi.language,
            softwareApi.battery,
            softwareApi.simSlots,
            softwareApi.sdkVersion,
            softwareApi.carrier,
            softwareApi.mediaCardAvailableStorage,
            softwareApi.androidId,
            softwareApi.updateStatus
        )
        // Knox data is built only when getSource() returns a non-null version; only then is
        // getValue() called, and otherwise the status carries null Knox data.
        val knoxVersion =
            knoxSupportInfoApi.getSource()
        val knoxSupportData =
            if (knoxVersion != null) KnoxSupportData(
                knoxVersion,
                knoxSupportInfoApi.getValue()
            ) else null
        val networkData = NetworkData(
            networkApi.isMobileConnected(),
            networkApi.getCellularIp(),
            networkApi.getWifiSsid(),
            networkApi.getWifiIp(),
            networkApi.getMacAddress(),
            networkApi.getSignalStrength(),
            networkApi.getCellConnectionType()
        )
        return DeviceStatus(hardwareData, softwareData, knoxSupportData, networkData)
    }
}
