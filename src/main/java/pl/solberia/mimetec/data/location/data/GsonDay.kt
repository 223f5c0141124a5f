package pl.solberia.mimetec.data.location.data

import com.google.gson.annotations.SerializedName

/**
 * "from" and "to" stay raw strings; no time format is checked here.
 */
data class GsonDay(

    @SerializedName("name")
    val name: String,

    @SerializedName("from")
    val from: String,

    @SerializedName("to")
    val to: String
)
