/*
 * Gson model for adding a files profile: its type, name and id, optional network, notification and
 * download flags, and the GsonFileData entries it holds.
 */
package pl.solberia.mimetec.data.cmd.files

import com.google.gson.annotations.SerializedName

/**
 * Each Boolean? flag can be null, so every reader must decide what null means; the property
 * allowDataTransition maps to the JSON key allowDataTransmission.
 */
data class GsonFilesProfileAddData(
        @SerializedName("profileType")
        val profileType: Int,

        @SerializedName("profileName")
        val profileName: String,

        @SerializedName("profileId")
        val profileId: Int,

        @SerializedName("allowWifi")
        val allowWifi: Boolean?,

        @SerializedName("allowDataTransmission")
        val allowDataTransition: Boolean?,

        @SerializedName("notifications")
        val notifications: Boolean?,

        @SerializedName("files")
        val files: List<GsonFileData>,

        @SerializedName("defaultDownloadsDirectory")
        val defaultDownloadsDirectory: Boolean?,

        @SerializedName("autoDownloadEnabled")
        val autoDownloadEnabled: Boolean?
)
