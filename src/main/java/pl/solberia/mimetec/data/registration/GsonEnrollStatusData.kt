/*
 * Wraps the device status read from the JSON key status, kept in a private property.
 */
package pl.solberia.mimetec.data.registration

import com.google.gson.annotations.SerializedName

import pl.solberia.mimetec.data.status.GsonDeviceStatusData

data class GsonEnrollStatusData(
    @SerializedName("status")
    private val deviceStatus: GsonDeviceStatusData
)
