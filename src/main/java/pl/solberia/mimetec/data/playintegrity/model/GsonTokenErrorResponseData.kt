/*
 * Gson target that reads an optional numeric "code" into errorCode, which stays null when the key
 * is absent.
 */
package pl.solberia.mimetec.data.playintegrity.model

import com.google.gson.annotations.SerializedName

data class GsonTokenErrorResponseData(
    @SerializedName("code")
    val errorCode: Int?
)
