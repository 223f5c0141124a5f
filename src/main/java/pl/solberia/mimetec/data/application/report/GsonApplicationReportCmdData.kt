/*
 * Gson JSON record of a package name, destination and message; it is marked deprecated, so Kotlin
 * callers get a deprecation warning.
 */
package pl.solberia.mimetec.data.application.report

import com.google.gson.annotations.SerializedName

@Deprecated("Deprecated in version 2.14")
data class GsonApplicationReportCmdData(
    @SerializedName("packageName")
    private val packageName: String,
    @SerializedName("destination")
    private val destination: String,
    @SerializedName("message")
    private val message: String
)
