package pl.solberia.mimetec.data.backup

import com.google.gson.annotations.SerializedName

/**
 * The backup profile carried by a backup profile add command: its schedule settings and the raw
 * names of the components to back up (BackupProfileAddMapper turns both into the domain types).
 */
data class GsonBackupProfileData(
    @SerializedName("infoData") val infoData: GsonBackupProfileInfoData,
    @SerializedName("components") val components: List<String>
)

data class GsonBackupProfileInfoData(
    @SerializedName("days") val days: Int,
    @SerializedName("time") val time: String,
    @SerializedName("allowMobileData") val isAllowMobileData: Boolean,
    @SerializedName("allowRoaming") val isAllowRoaming: Boolean
)
