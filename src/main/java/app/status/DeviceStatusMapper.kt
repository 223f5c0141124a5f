/*
 * Turns a domain DeviceStatusData into the JSON status string. toDeviceStatusData copies every
 * field into GsonDeviceStatusData, converting the battery, network type, SIM slots, update status
 * and app lists on the way, and format then serializes the result with the injected Gson.
 */
package app.status

import com.google.gson.Gson

import pl.solberia.mimetec.data.communication.connection.CellConnectionLabels
import pl.solberia.mimetec.data.status.GsonDeviceStatusData
import pl.solberia.mimetec.domain.status.DeviceStatusData
import pl.solberia.mimetec.domain.status.StatusFormatter

import app.battery.sync.toGsonBatteryData
import app.dto2.ApplicationStatusDto
import app.http.sim.SimSlotsMapper
import appinfo.AppInfoMapper

class DeviceStatusMapper(
  private val gson: Gson,
  private val simMapper: SimSlotsMapper,
  private val networkTypeMapper: CellConnectionLabels,
  private val appInfoDataMapper: AppInfoMapper
) : StatusFormatter {
  
  override fun format(data: DeviceStatusData): String {
    val data_ = toDeviceStatusData(data)
    return gson.toJson(data_)
  }
  
  fun mapAppInfos(installedApps: List<ApplicationStatusDto>?) =
    installedApps?.let {
      // The target list is presized to the input size, so an empty input gives an empty list and a
      // null input stays null.
      it.mapTo(ArrayList(it.size)) { appInfo ->
        appInfoDataMapper.toAppInfoData(appInfo)
      }
    }
  
  /**
   * Arguments are positional, so their order must match GsonDeviceStatusData's constructor;
   * swapping two fields of the same type would still compile and mislabel the JSON.
   */
  fun toDeviceStatusData(data: DeviceStatusData): GsonDeviceStatusData {
    return with(data) {
      // Only battery, cellConnectionType, simSlots, updateStatus and the three app lists are
      // converted, and a null simSlots stays null; the rest pass through unchanged.
      GsonDeviceStatusData(
        timeIso,
        vendor,
        telNumber,
        model,
        os,
        securityPatchDate,
        bootloaderVersion,
        buildNumber,
        appVersion,
        appVersionCode,
        imei,
        uid,
        carrier,
        battery.toGsonBatteryData(),
        lang,
        cellular,
        roaming,
        ram,
        availableRam,
        storage,
        availableStorage,
        mediaCard,
        mediaCardAvailable,
        mediaCardTotal,
        cpu,
        screenWidth,
        screenHeight,
        afwCompatibility,
        mobileNetworkIp,
        cellSignalStrength,
        networkTypeMapper
          .describe(cellConnectionType),
        wifiSsid,
        wifiIp,
        wifiMacAddress,
        wifiApMacAddress,
        ethernetIp,
        hardwareKeys,
        sdkVersion,
        knoxFotaCurrentVersion,
        knoxVersion,
        encryption,
        deviceSerialNumber,
        fcmToken,
        simSlots?.let { SimSlotsMapper.toSimSlots(it).slots },
        mapAppInfos(appDevice),
        mapAppInfos(appContainer),
        organizationOwnedManagedProfile,
        updateStatus.rawName,
        mapAppInfos(apps)
      )
    }
  }
  
}
