/*
 * Gson-mapped device id string, read from the JSON key id rather than deviceId.
 */
package pl.solberia.mimetec.data.ixraria.model

import com.google.gson.annotations.SerializedName

data class GsonIxraRiaDeviceIdData(
    @SerializedName("id") val deviceId: String
)
