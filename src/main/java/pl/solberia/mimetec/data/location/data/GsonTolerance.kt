/*
 * Gson model for two integer tolerance values, read from the JSON keys enableTolerance and
 * disableTolerance.
 */
package pl.solberia.mimetec.data.location.data

import com.google.gson.annotations.SerializedName

data class GsonTolerance(
    @SerializedName("enableTolerance") val enableTolerance: Int,
    @SerializedName("disableTolerance") val disableTolerance: Int
)
