/*
 * Gson model for a reaction: a required type string, with an optional phone number and an optional
 * message.
 */
package pl.solberia.mimetec.data.mtp

import com.google.gson.annotations.SerializedName

data class GsonReaction(
        @SerializedName("type") val type: String,
        @SerializedName("phoneNumber") val phoneNumber: String?,
        @SerializedName("message") val message: String?)
