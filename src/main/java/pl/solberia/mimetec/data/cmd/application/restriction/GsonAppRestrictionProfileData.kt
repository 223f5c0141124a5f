/*
 * Gson model binding a restriction profile's id, name and type to one nested
 * GsonAppRestrictionData block.
 */
package pl.solberia.mimetec.data.cmd.application.restriction

import com.google.gson.annotations.SerializedName
import pl.solberia.mimetec.data.application.restriction.GsonAppRestrictionData

/**
 * The JSON key is the singular "restriction", while the property is named restrictions, so a
 * rename must keep that annotation value.
 */
data class GsonAppRestrictionProfileData(
    @SerializedName("profileId")
    val profileId: Int,

    @SerializedName("profileName")
    val profileName: String,

    @SerializedName("profileType")
    val profileType: Int,

    @SerializedName("restriction")
    val restrictions: GsonAppRestrictionData
)
