/*
 * Gson mapping of a system update mode with optional window bounds from "from" and "to", kept as
 * unparsed strings.
 */
package pl.solberia.mimetec.data.policy.gson

import com.google.gson.annotations.SerializedName

data class GsonSystemUpdateModeData(@SerializedName("mode") val systemUpdateMode: String,
                                    @SerializedName("from") val updateWindowStart: String?,
                                    @SerializedName("to") val updateWindowEnd: String?)
