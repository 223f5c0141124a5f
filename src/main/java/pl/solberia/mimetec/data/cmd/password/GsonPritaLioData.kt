/*
 * Holds one required password string, serialized under the JSON key password.
 */
package pl.solberia.mimetec.data.cmd.password

import com.google.gson.annotations.SerializedName

data class GsonPritaLioData(
    @SerializedName("password")
    val password: String
)
