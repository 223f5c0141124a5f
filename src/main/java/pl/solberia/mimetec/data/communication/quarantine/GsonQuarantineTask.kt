/*
 * Gson-mapped task entry pairing a command string with an integer count.
 */
package pl.solberia.mimetec.data.communication.quarantine

import com.google.gson.annotations.SerializedName

data class GsonQuarantineTask(
    @SerializedName("cmd") val cmd: String,
    @SerializedName("count") val count: Int
)
