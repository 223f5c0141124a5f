package pl.solberia.mimetec.data.http.rtc

import com.google.gson.annotations.SerializedName

/**
 * A missing "id" deserializes to 0, which is indistinguishable from a real id 0.
 */
data class GsonRtcSessionClosedData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("reason")
    val reason: String
)
