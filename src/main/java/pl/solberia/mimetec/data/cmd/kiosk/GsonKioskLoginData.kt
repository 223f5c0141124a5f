/*
 * Gson model holding the username and pin strings of a kiosk login.
 */
package pl.solberia.mimetec.data.cmd.kiosk

import com.google.gson.annotations.SerializedName

class GsonKioskLoginData(
    @SerializedName("username")
    val username: String,
    @SerializedName("pin")
    val pin: String
)
