/*
 * Pairs an Fcm action with an optional message for a JSON log entry.
 */
package pl.solberia.mimetec.app.module_logger

import com.google.gson.annotations.SerializedName

data class GsonFcmLogData(
    @SerializedName("action") val action: String,
    @SerializedName("message") val message: String?
)
