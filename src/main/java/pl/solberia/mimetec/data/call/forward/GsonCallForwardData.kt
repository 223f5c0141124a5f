/*
 * Gson model holding one number string under the JSON key "number".
 */
package pl.solberia.mimetec.data.call.forward

import com.google.gson.annotations.SerializedName

data class GsonCallForwardData(
    @SerializedName("number")
    var number: String
)
