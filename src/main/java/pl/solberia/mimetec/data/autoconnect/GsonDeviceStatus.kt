/*
 * Nests hardware, software, optional Knox and network objects into one device status object that
 * Gson writes or fills by reflection.
 */
package pl.solberia.mimetec.data.autoconnect

import com.google.gson.annotations.SerializedName

data class GsonDeviceStatus(
    @SerializedName("hardware")
    private val hardwareData: GsonHardwareData,
    @SerializedName("software")
    private val softwareData: GsonSoftwareData,
    @SerializedName("knoxSupport")
    private val knoxSupportData: GsonKnoxSupportData?,
    @SerializedName("network")
    private val networkData: GsonNetworkData,
)
