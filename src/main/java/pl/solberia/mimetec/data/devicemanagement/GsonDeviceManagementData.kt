/*
 * Gson reads one managed device record: its identifier, its list of profiles and optional user,
 * integrity and organization strings.
 */
package pl.solberia.mimetec.data.devicemanagement

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin property integrity is filled from the JSON key playIntegrity, and the three nullable
 * fields accept absent keys.
 */
data class GsonDeviceManagementData(
    @SerializedName("solberiaId")
    val solberiaId : String,

    @SerializedName("profiles")
    val profiles : List<GsonDeviceManagementProfileData>,

    @SerializedName("user")
    val user : String?,

    @SerializedName("playIntegrity")
    val integrity : String?,

    @SerializedName("organization")
    val organization : String?
)
