package pl.solberia.mimetec.data.http.root

import com.google.gson.annotations.SerializedName

/**
 * Gson skips the constructor, so info = null applies only to Kotlin callers.
 */
data class GsonRootSingleActionStatus(
    @SerializedName("status")
    var status: String,
    @SerializedName("info")
    var info: List<String>?=null
)
