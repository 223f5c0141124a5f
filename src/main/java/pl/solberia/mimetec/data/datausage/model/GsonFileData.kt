/*
 * Describes one file by name, path and Long size, all declared non-null.
 */
package pl.solberia.mimetec.data.datausage.model

import com.google.gson.annotations.SerializedName

data class GsonFileData (
    @SerializedName("name") val name: String,
    @SerializedName("path") val path: String,
    @SerializedName("size") val size: Long
)
