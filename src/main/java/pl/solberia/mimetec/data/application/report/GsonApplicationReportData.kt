/*
 * Gson JSON record of a package name, message and date, all serialized as plain strings.
 */
package pl.solberia.mimetec.data.application.report

import com.google.gson.annotations.SerializedName

data class GsonApplicationReportData(
    @SerializedName("packageName")
    private val packageName: String,
    @SerializedName("message")
    private val message: String,
    @SerializedName("date")
    private val date: String
)
