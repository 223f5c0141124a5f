/*
 * Names one IxraRia event for JSON logging.
 */
package pl.solberia.mimetec.app.module_logger

import com.google.gson.annotations.SerializedName

/**
 * Error and payload default to null, so callers may supply only the event.
 */
data class GsonIxraRiaEvent(
    @SerializedName("event") val event: String,
    @SerializedName("error") val error: String? = null,
    @SerializedName("payload") val payload: String? = null,
)
