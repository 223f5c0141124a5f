/*
 * Gson model that pairs a time string, read from the key time, with a list of type strings.
 */
package pl.solberia.mimetec.data.pelletia

import com.google.gson.annotations.SerializedName

data class GsonPelleTiaStatusData(
    @SerializedName("time") val timeIso: String,
    @SerializedName("types") val types: List<String>
)
