/*
 * Holds the dataUsage and storageUsage parts of a result, and each part is nullable, so either may
 * be absent.
 */
package pl.solberia.mimetec.data.datausage.model

import com.google.gson.annotations.SerializedName

data class GsonUsageResultPayload (
    @SerializedName("dataUsage") val dataUsage: GsonUsageData?,
    @SerializedName("storageUsage") val storageUsage: GsonStorageData?
)
