/*
 * Gson-mapped body holding one date string under the JSON key date.
 */
package pl.solberia.mimetec.data.communication.quarantine

import com.google.gson.annotations.SerializedName

data class GsonQuarantineClearData(
    @SerializedName("date") var date: String
)
