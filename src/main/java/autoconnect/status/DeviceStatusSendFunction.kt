/*
 * Turns one captured DeviceStatus into the Gson request model and returns the TasksApi call that
 * uploads it. As an RxJava Function it receives the API from the upstream stream, so the mapping
 * runs each time apply is called, not at construction. Hardware nests screen data and software
 * nests battery and SIM slot data. Knox data is optional. All four sections go into one
 * GsonDeviceStatus.
 */
package autoconnect.status

import app.http.sim.SimSlotsMapper
import devicestatus.DeviceStatus
import io.reactivex.rxjava3.core.CompletableSource
import pl.solberia.mimetec.core.shared.common.data.model.status.battery.BatteryCondition
import pl.solberia.mimetec.data.autoconnect.GsonBatteryInfoData
import pl.solberia.mimetec.data.autoconnect.GsonDeviceStatus
import pl.solberia.mimetec.data.autoconnect.GsonHardwareData
import pl.solberia.mimetec.data.autoconnect.GsonKnoxSupportData
import pl.solberia.mimetec.data.autoconnect.GsonNetworkData
import pl.solberia.mimetec.data.autoconnect.GsonScreenData
import pl.solberia.mimetec.data.autoconnect.GsonSoftwareData
import pl.solberia.mimetec.data.http.api.TasksApi

class DeviceStatusSendFunction(
        private val mapper: DeviceStatusMapper,
        private val status: DeviceStatus
): io.reactivex.rxjava3.functions.Function<TasksApi, CompletableSource> {

    override fun apply(httpApi: TasksApi): CompletableSource {
        val hardwareDataPure = status.hardwareData
        val screenDataPure = hardwareDataPure.screenData
        val screenData = GsonScreenData(
                screenDataPure.screenWidth,
                screenDataPure.screenHeight,
                screenDataPure.screenPixelRatio)
        val hardwareData = GsonHardwareData(
                hardwareDataPure.vendor,
                hardwareDataPure.model,
                hardwareDataPure.mediaCard,
                hardwareDataPure.cpu,
                hardwareDataPure.hardwareKeys,
                hardwareDataPure.storage,
                hardwareDataPure.serialNumber,
                hardwareDataPure.ramTotal,
                hardwareDataPure.mediaCardTotal,
                screenData
        )
        val softwareDataPure = status.softwareData
        val batteryInfoPure = softwareDataPure.battery
        // NOT_IMPORTANT is sent as the string "LOW", and every other condition is sent by its enum
        // name, while health is sent by its value field.
        val batteryCondition = if (batteryInfoPure.condition == BatteryCondition.NOT_IMPORTANT) "LOW" else batteryInfoPure.condition.name
        val batteryInfoData = GsonBatteryInfoData(
                batteryInfoPure.level,
                batteryInfoPure.charging,
                batteryCondition,
                batteryInfoPure.health.value
        )
        // Missing Knox support leaves this section null, and only knoxVersion and
        // actualFotaVersion are carried.
        val knoxData = status.knoxSupportData?.let { GsonKnoxSupportData(it.knoxVersion, it.actualFotaVersion) }
        // Absent SIM slots stay null rather than becoming an empty list.
        val simSlotsData = softwareDataPure.simSlots?.let { SimSlotsMapper.toSimSlots(it) }
        // Arguments are positional, so their order must match the GsonSoftwareData constructor;
        // swapping two fields of the same type would still compile and send wrong data.
        val softwareData = GsonSoftwareData(
                softwareDataPure.uid,
                softwareDataPure.encryption,
                softwareDataPure.imei,
                softwareDataPure.operatingSystem,
                softwareDataPure.telNumber,
                softwareDataPure.language,
                softwareDataPure.availableRam,
                softwareDataPure.availableStorage,
                softwareDataPure.mediaCardAvailableStorage,
                softwareDataPure.roaming,
                softwareDataPure.fcmToken,
                softwareDataPure.carrier,
                batteryInfoData,
                simSlotsData,
                softwareDataPure.sdkVersion,
                softwareDataPure.bootloader,
                softwareDataPure.buildNumber,
                softwareDataPure.securityPatch,
                softwareDataPure.updateStatus.rawName
        )
        val networkDataPure = status.networkData
        // A null Wi-Fi MAC is sent as an empty string, and the cell connection type is turned into
        // its label through networkTypeMapper.describe.
        val networkData = GsonNetworkData(
                networkDataPure.mobileNetwork,
                networkDataPure.mobileNetworkIp,
                networkDataPure.wifiSsid,
                networkDataPure.wifiIp,
                networkDataPure.wifiMacAddress ?: "",
                networkDataPure.cellSignalStrength,
                mapper.networkTypeMapper.describe(networkDataPure.cellConnectionType)
        )
        val data = GsonDeviceStatus(
                hardwareData,
                softwareData,
                knoxData,
                networkData
        )
        // The result is whatever sendAutoConnectDeviceStatus returns, so the upload's completion
        // and errors come from that call.
        return httpApi.sendAutoConnectDeviceStatus(data)
    }
}
