/*
 * Gson record of per-scope results for device and container, each null when its key is missing.
 */
package pl.solberia.mimetec.data.application.restriction

import com.google.gson.annotations.SerializedName

data class GsonRestrictionResultData(
    @SerializedName("device")
    val device: GsonSpecificResultData?,
    @SerializedName("container")
    val container: GsonSpecificResultData?
)
