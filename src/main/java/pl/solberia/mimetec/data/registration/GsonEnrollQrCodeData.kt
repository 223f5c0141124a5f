/*
 * Gson model of enrollment QR data in which each field accepts its primary key or an alternate
 * one, such as host or org_serv; if both keys appear, the later one wins.
 */
package pl.solberia.mimetec.data.registration

import com.google.gson.annotations.SerializedName

data class GsonEnrollQrCodeData(
    @SerializedName(value = "host", alternate = ["org_serv"])
    val host: String?,
    @SerializedName(value = "mail", alternate = ["user_mail"])
    val mail: String?,
    @SerializedName(value = "pin", alternate = ["user_pass"])
    val pin: String?
)
