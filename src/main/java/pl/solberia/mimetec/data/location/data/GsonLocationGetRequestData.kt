package pl.solberia.mimetec.data.location.data

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so a no-arg constructor exists; Gson omits a null flag from output
 * by default.
 */
data class GsonLocationGetRequestData(

    @SerializedName("requireHighAccuracy")
    private val requireHighAccuracy: Boolean? = null

)
