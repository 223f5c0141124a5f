/*
 * Combines file results from JSON key files and application results from key applications into one
 * storage object.
 */
package pl.solberia.mimetec.data.datausage.model

import com.google.gson.annotations.SerializedName

data class GsonStorageData (
    @SerializedName("files") val filesResult: GsonFilesResult,
    @SerializedName("applications") val applicationsResult: GsonApplicationsResult
)
