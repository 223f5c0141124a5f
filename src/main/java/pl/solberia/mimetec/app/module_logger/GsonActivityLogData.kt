/*
 * Holds one activity record, filled from an ActivityLog, that SolberiaActivityLogger writes
 * through its secondary printer.
 */
package pl.solberia.mimetec.app.module_logger

import com.google.gson.annotations.SerializedName

/**
 * Property status serializes under the JSON key state, not status.
 */
data class GsonActivityLogData(
    @SerializedName("activityId") val activityId: String,
    @SerializedName("name") val name: String,
    @SerializedName("state") val status: String,
    @SerializedName("message") val message: String?
)
