/*
 * Wraps the application list found under JSON key data, together with a totalSize figure.
 */
package pl.solberia.mimetec.data.datausage.model

import com.google.gson.annotations.SerializedName

data class GsonApplicationsResult (
    @SerializedName("totalSize") val totalSize: Long,
    @SerializedName("data") val applications: List<GsonSpecificApplicationData>
)
