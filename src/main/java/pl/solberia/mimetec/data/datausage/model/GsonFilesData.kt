/*
 * Groups a list of GsonFileData under JSON key data, with a totalSize value.
 */
package pl.solberia.mimetec.data.datausage.model

import com.google.gson.annotations.SerializedName

data class GsonFilesData (
    @SerializedName("totalSize") val totalSize: Long,
    @SerializedName("data") val data: List<GsonFileData>
)
