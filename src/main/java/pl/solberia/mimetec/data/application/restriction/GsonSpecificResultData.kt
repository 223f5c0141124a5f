/*
 * Gson record of enabled and disabled names, where either list may be null when absent.
 */
package pl.solberia.mimetec.data.application.restriction

import com.google.gson.annotations.SerializedName

data class GsonSpecificResultData(
    @SerializedName("enabled")
    val enabled: List<String>?,
    @SerializedName("disabled")
    val disabled: List<String>?
)
