/*
 * Gson model for a from and to string pair, where either string may be null.
 */
package pl.solberia.mimetec.data.logs.audit

import com.google.gson.annotations.SerializedName

data class GsonExportAuditLogsRangeData(
    @SerializedName("from") val from: String?,
    @SerializedName("to") val to: String?
)
