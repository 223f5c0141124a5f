package pl.solberia.mimetec.data.location.data

import com.google.gson.annotations.SerializedName

/**
 * Plain class, so there is no generated equals or toString; date is a String here, not a Long.
 */
class GsonLocationStateData(

    @SerializedName("enabled")
    private val enabled: Boolean,

    @SerializedName("date")
    private val date: String

)
