package pl.solberia.mimetec.data.location.data

import com.google.gson.annotations.SerializedName

/**
 * Every part is nullable, and Gson by default leaves null parts out of the JSON it writes.
 */
data class GsonLocationAddressData(

    @SerializedName("country")
    private val country: String?,

    @SerializedName("countryCode")
    private val countryCode: String?,

    @SerializedName("city")
    private val city: String?,

    @SerializedName("postalCode")
    private val postalCode: String?,

    @SerializedName("street")
    private val street: String?,

    @SerializedName("streetNumber")
    private val streetNumber: String?

)
