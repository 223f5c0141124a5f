/*
 * Holds a slot and message pair, mapped by Gson to matching JSON keys.
 */
package pl.solberia.mimetec.data.sim

import com.google.gson.annotations.SerializedName

data class GsonSimPinResponse(
    @SerializedName("slot")
    var slot: String,

    @SerializedName("message")
    var message: String
){}
