/*
 * Pairs a type string with GsonAppUsageStats entries read from JSON key usageInformations.
 */
package pl.solberia.mimetec.data.datausage.model

import com.google.gson.annotations.SerializedName

data class GsonUsageNetworkType(
    @SerializedName("type") val type: String,
    @SerializedName("usageInformations") val usageInformation: List<GsonAppUsageStats>
)
