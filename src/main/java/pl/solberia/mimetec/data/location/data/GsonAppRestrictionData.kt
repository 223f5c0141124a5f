package pl.solberia.mimetec.data.location.data

import com.google.gson.annotations.SerializedName

/**
 * Gson skips this constructor, so absent toleranceTime or excludedPackages stay null despite
 * non-null types; an absent minimumSpeed still reads 0.0.
 */
data class GsonAppRestrictionData(

    @SerializedName("toleranceTime")
    val toleranceTime: GsonTolerance,

    @SerializedName("minimumSpeed")
    val minimumSpeed: Double = 0.0,

    @SerializedName("excludedPackages")
    val excludedPackages: List<String>,

    @SerializedName("type")
    val type: String? = null

)
