/*
 * Ties a result payload to an integer taskId, both read from JSON.
 */
package pl.solberia.mimetec.data.datausage.model

import com.google.gson.annotations.SerializedName

data class GsonUsageResultData (
    @SerializedName("taskId") val taskId: Int,
    @SerializedName("payload") val payload: GsonUsageResultPayload
)
