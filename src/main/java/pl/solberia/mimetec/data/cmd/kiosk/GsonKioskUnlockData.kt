/*
 * Pairs a date string with a username; both fields are private, so they are only read through Gson
 * or equality.
 */
package pl.solberia.mimetec.data.cmd.kiosk

import com.google.gson.annotations.SerializedName

data class GsonKioskUnlockData(
    @SerializedName("date")
    private val date: String,
    @SerializedName("username")
    private val username: String
)
