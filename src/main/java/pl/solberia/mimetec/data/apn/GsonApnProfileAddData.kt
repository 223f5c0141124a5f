/*
 * Gson payload that wraps one APN configuration with an optional profile type, name and id; only
 * apnData is non-nullable.
 */
package pl.solberia.mimetec.data.apn

import com.google.gson.annotations.SerializedName

data class GsonApnProfileAddData(
    @SerializedName("profileType")
    val profileType: Int?,
    @SerializedName("profileName")
    val profileName: String?,
    @SerializedName("profileId")
    val profileId: Int?,
    @SerializedName("apnData")
    val apnData: GsonApnData
)
