/*
 * Gson model of one task result, with id, cmd, status, optional payload and date string;
 * TasksApi.sendResult posts these as a list.
 */
package pl.solberia.mimetec.data.http

import com.google.gson.annotations.SerializedName

data class GsonResult(
    @SerializedName("id")
    val id: Int,
    @SerializedName("cmd")
    val cmd: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("payload")
    val payload: String?,
    @SerializedName("date")
    val date: String
)
