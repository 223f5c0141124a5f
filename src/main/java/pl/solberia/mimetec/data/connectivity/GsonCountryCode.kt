/*
 * Gson-mapped pairing of a country string with its list of integer codes.
 */
package pl.solberia.mimetec.data.connectivity

import com.google.gson.annotations.SerializedName

data class GsonCountryCode(
    @SerializedName("country") var countryIso: String,
    @SerializedName("codes") var codes: List<Int>
)
