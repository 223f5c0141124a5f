package pl.solberia.mimetec.data.mtp.response

import com.google.gson.annotations.SerializedName

/**
 * Body of the report sent to the server: when the state was read and whether it is safe.
 */
data class GsonNetworkChangeData(
    @SerializedName("time")
    val time: String,

    @SerializedName("safe")
    val safe: Boolean
)
