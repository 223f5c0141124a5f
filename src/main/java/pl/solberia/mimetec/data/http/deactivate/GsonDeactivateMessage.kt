package pl.solberia.mimetec.data.http.deactivate

import com.google.gson.annotations.SerializedName

/**
 * Reason is nullable, so a missing or null "reason" is accepted.
 */
data class GsonDeactivateMessage(
    @SerializedName("reason")
    val reason: String?,
)
