/*
 * Gson model of one server task: an id, a command string and an optional string payload.
 */
package pl.solberia.mimetec.data.http

import com.google.gson.annotations.SerializedName

data class GsonRequest(
    @SerializedName("id")
    var id: Int,
    @SerializedName("cmd")
    var cmd: String,
    @SerializedName("payload")
    var payload: String?
)
