package pl.solberia.mimetec.data.backup

import com.google.gson.annotations.SerializedName

/**
 * A finished backup as the server reports it; BackupResultMapper turns it into a BackupResult.
 */
internal data class GsonBackupResult(
    @SerializedName("backupUUID") val backupUUID: String?,
    @SerializedName("date") val date: Long,
    @SerializedName("backupType") val backupType: String,
    @SerializedName("executionType") val executionType: String,
    @SerializedName("uri") val uri: String,
    @SerializedName("fileName") val fileName: String,
    @SerializedName("size") val size: Long,
    @SerializedName("info") val info: GsonBackupComponentInfo,
    @SerializedName("type") val type: String
)
