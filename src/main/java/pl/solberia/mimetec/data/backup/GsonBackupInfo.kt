/*
 * Gson-mapped description of one backup: a numeric date, type and execution type strings,
 * component counts, and an optional backup UUID and part number.
 */
package pl.solberia.mimetec.data.backup

import com.google.gson.annotations.SerializedName

internal data class GsonBackupInfo(
    @SerializedName("date") private val date: Long,
    @SerializedName("backupType") private val backupType: String,
    @SerializedName("executionType") private val executionType: String,
    @SerializedName("info") private val info: GsonBackupComponentInfo,
    @SerializedName("backupUUID") private val backupUUID: String?,
    @SerializedName("part") private val part: Int?
)
