package pl.solberia.mimetec.data.http.root

import com.google.gson.annotations.SerializedName

/**
 * Only info is nullable; Gson can still leave name or status null.
 */
data class GsonRootActionStatus(
    @SerializedName("name")
    val name: String,
    @SerializedName("info")
    val info: List<String>?,
    @SerializedName("status")
    val status: String
)
