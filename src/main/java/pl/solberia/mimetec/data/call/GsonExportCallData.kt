/*
 * Gson model of one call record, read or written under the JSON keys shown. Every field is
 * nullable, so absent keys simply stay null.
 */
package pl.solberia.mimetec.data.call

import com.google.gson.annotations.SerializedName
import java.util.Date

data class GsonExportCallData(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("number")
    val number: String?,
    @SerializedName("dateTime")
    val dateTime: Date?,
    @SerializedName("callDuration")
    val callDuration: String?,
    @SerializedName("type")
    val type: String?
)
