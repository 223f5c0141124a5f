/*
 * Gson-mapped status made of a list of task entries under tasks.
 */
package pl.solberia.mimetec.data.communication.quarantine

import com.google.gson.annotations.SerializedName

data class GsonQuarantineStatus(
    @SerializedName("tasks") val tasks: List<GsonQuarantineTask>
)
