/*
 * Optional Knox and FOTA version strings; both are nullable, so absent keys yield null.
 */
package pl.solberia.mimetec.data.autoconnect

import com.google.gson.annotations.SerializedName

data class GsonKnoxSupportData(
    @SerializedName("knoxVersion")
    private val knoxVersion: String?,
    @SerializedName("actualFotaVersion")
    private val actualFotaVersion: String?,
)
