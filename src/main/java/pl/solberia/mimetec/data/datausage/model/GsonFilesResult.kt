/*
 * Splits file results into six GsonFilesData groups, one for each JSON key: music, photo, video,
 * documents, apks and other.
 */
package pl.solberia.mimetec.data.datausage.model

import com.google.gson.annotations.SerializedName

data class GsonFilesResult (
    @SerializedName("music") val music: GsonFilesData,
    @SerializedName("photo") val photo: GsonFilesData,
    @SerializedName("video") val video: GsonFilesData,
    @SerializedName("documents") val documents: GsonFilesData,
    @SerializedName("apks") val apks: GsonFilesData,
    @SerializedName("other") val other: GsonFilesData
)
