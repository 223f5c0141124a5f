/*
 * Gson model of a cloud message with a nullable task and an untyped payload.
 */
package pl.solberia.mimetec.data.cloudmessaging

import com.google.gson.annotations.SerializedName

data class CloudMessageData(
    @SerializedName("task") val task: String?,
    @SerializedName("payload") val payload: Any?
)
