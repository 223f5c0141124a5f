package pl.solberia.mimetec.data.http.root

import com.google.gson.annotations.SerializedName

/**
 * A missing "date" becomes 0, because Gson leaves primitive fields at default.
 */
data class GsonRootStatus(
    @SerializedName("status")
    val status: String?,
    @SerializedName("date")
    val date: Long,
    @SerializedName("description")
    val description: List<GsonRootActionStatus>?,
)
