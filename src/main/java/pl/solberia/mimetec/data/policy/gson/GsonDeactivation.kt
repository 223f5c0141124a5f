/*
 * Gson target that carries the single "message" string of a deactivation reply.
 */
package pl.solberia.mimetec.data.policy.gson

import com.google.gson.annotations.SerializedName

data class GsonDeactivation(
    @SerializedName("message")
    val message: String
)
