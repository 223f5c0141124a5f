/*
 * Gson model of a discovery reply carrying one hostname string.
 */
package pl.solberia.mimetec.data.registration

import com.google.gson.annotations.SerializedName

data class GsonDiscoverResponse(
    @SerializedName("hostname")
    val hostname: String
)
