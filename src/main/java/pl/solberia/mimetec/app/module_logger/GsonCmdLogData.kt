/*
 * Describes one command log entry: numeric id, command name, state, and optional request and
 * result payloads.
 */
package pl.solberia.mimetec.app.module_logger

import com.google.gson.annotations.SerializedName

/**
 * Gson skips the null payloads unless its builder has serializeNulls enabled.
 */
data class GsonCmdLogData(
    @SerializedName("id") val id: Int,
    @SerializedName("cmd") val cmd: String,
    @SerializedName("state") val state: String,
    @SerializedName("payload") val payload: String?,
    @SerializedName("resultPayload") val resultPayload: String?,
)
