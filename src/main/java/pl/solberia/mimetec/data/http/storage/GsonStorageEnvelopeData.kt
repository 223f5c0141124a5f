/*
 * Unwraps storage JSON whose only mapped key, "internal", holds the storage figures.
 */
package pl.solberia.mimetec.data.http.storage

import com.google.gson.annotations.SerializedName

data class GsonStorageEnvelopeData(
    @SerializedName("internal")
    val internal: GsonStorageData
)
