/*
 * Carries one message record for Gson: number, body, type and two dates.
 */
package pl.solberia.mimetec.data.sms

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The JSON key "sent" maps to sentDate, and both dates are nullable.
 */
data class GsonSmsData(
    @SerializedName("number") val number: String,
    @SerializedName("body") val body: String,
    @SerializedName("date") val date: Date?,
    @SerializedName("sent") val sentDate: Date?,
    @SerializedName("type") val type: String
)
