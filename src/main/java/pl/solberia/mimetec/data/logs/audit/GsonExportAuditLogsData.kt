/*
 * Gson model that wraps an optional range object under the JSON key range.
 */
package pl.solberia.mimetec.data.logs.audit

import com.google.gson.annotations.SerializedName

data class GsonExportAuditLogsData(
    @SerializedName("range") val range: GsonExportAuditLogsRangeData?
)
