package pl.solberia.mimetec.data.location.data

import com.google.gson.annotations.SerializedName

/**
 * Same fields as GsonLocationTaskData but under long keys ("latitude", "accuracy");
 * fromMockProvider travels as "mocked".
 */
data class GsonLocationData(

    @SerializedName("date")
    private val date: Long,

    @SerializedName("type")
    private val type: String,

    @SerializedName("latitude")
    private val latitude: Double,

    @SerializedName("longitude")
    private val longitude: Double,

    @SerializedName("altitude")
    private val altitude: Double,

    @SerializedName("accuracy")
    private val accuracy: Double,

    @SerializedName("speed")
    private val speed: Double,

    @SerializedName("mocked")
    private val fromMockProvider: Boolean,

    @SerializedName("address")
    private val address: GsonLocationAddressData

)
