/*
 * One named Long value from JSON, where both name and value may be null.
 */
package pl.solberia.mimetec.data.datausage.model

import com.google.gson.annotations.SerializedName

data class GsonAppUsageStats(
    @SerializedName("name") val name: String?,
    @SerializedName("value") val value: Long?
)
