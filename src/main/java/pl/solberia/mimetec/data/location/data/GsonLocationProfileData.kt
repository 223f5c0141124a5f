package pl.solberia.mimetec.data.location.data

import com.google.gson.annotations.SerializedName

/**
 * Keys differ from names: sendLocation is "localizationOnPhoneCall", forceLocation is
 * "forceLocalization". Every default equals the JVM zero or null, so absent keys read the same
 * even when Gson skips the constructor.
 */
data class GsonLocationProfileData(

    @SerializedName("profileName")
    val profileName: String,

    @SerializedName("profileType")
    val profileType: Int = 0,

    @SerializedName("profileId")
    val profileId: Int = 0,

    @SerializedName("type")
    val type: String,

    @SerializedName("interval")
    val interval: Int? = null,

    @SerializedName("walkDistance")
    val walkDistance: Double? = null,

    @SerializedName("runDistance")
    val runDistance: Double? = null,

    @SerializedName("driveTime")
    val driveTime: Double? = null,

    @SerializedName("localizationOnPhoneCall")
    val sendLocation: Boolean = false,

    @SerializedName("forceLocalization")
    val forceLocation: Boolean = false,

    @SerializedName("requireHighAccuracy")
    val requireHighAccuracy: Boolean? = null,

    @SerializedName("scheduler")
    val scheduler: GsonScheduleData? = null,

    @SerializedName("restriction")
    val restriction: GsonAppRestrictionData? = null

)
