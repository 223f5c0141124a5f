package pl.solberia.mimetec.data.datausage.model

import com.google.gson.annotations.SerializedName

/**
 * The data usage part of a report: one entry per network type.
 */
data class GsonUsageData (
    @SerializedName("networkTypes") val networkTypes: List<GsonUsageNetworkType>
)
