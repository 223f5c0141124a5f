/*
 * Gson target for a password status object: the "time" key fills a private string and the "safe"
 * key fills the private isSet flag.
 */
package pl.solberia.mimetec.data.password

import com.google.gson.annotations.SerializedName

data class GsonPasswordStatusData(
    @SerializedName("time")
    private var time: String,

    @SerializedName("safe")
    private var isSet: Boolean
)
