package pl.solberia.mimetec.data.location.data

import com.google.gson.annotations.SerializedName

/**
 * Short keys "lat", "lon", "acc" differ from GsonLocationData; the JSON depends on these keys, not
 * property names.
 */
data class GsonLocationTaskData(

    @SerializedName("date")
    private val date: Long,

    @SerializedName("type")
    private val type: String,

    @SerializedName("lat")
    private val latitude: Double,

    @SerializedName("lon")
    private val longitude: Double,

    @SerializedName("altitude")
    private val altitude: Double,

    @SerializedName("acc")
    private val accuracy: Double,

    @SerializedName("speed")
    private val speed: Double,

    @SerializedName("mocked")
    private val fromMockProvider: Boolean,

    @SerializedName("address")
    private val address: GsonLocationAddressData

)
