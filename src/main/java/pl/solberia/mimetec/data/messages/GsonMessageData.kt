/*
 * Gson model for a message with nullable text and dialog settings, plus two flags; the JSON key
 * audible maps onto the sound property.
 */
package pl.solberia.mimetec.data.messages

import com.google.gson.annotations.SerializedName

data class GsonMessageData(
    @SerializedName("message") val message: String?,
    @SerializedName("dialog") val dialogData: GsonMessageDialogData?,
    @SerializedName("audible") val sound: Boolean,
    @SerializedName("vibrate") val vibrate: Boolean
)
