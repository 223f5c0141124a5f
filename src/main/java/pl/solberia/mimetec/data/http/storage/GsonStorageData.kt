/*
 * Reads JSON "free" into freeSpace as a Long; status stays raw text.
 */
package pl.solberia.mimetec.data.http.storage

import com.google.gson.annotations.SerializedName

data class GsonStorageData(
    @SerializedName("free")
    val freeSpace: Long,
    @SerializedName("status")
    val status: String
)
