/*
 * Gson model of an acknowledge error body holding a numeric errorCode.
 */
package pl.solberia.mimetec.data.registration

import com.google.gson.annotations.SerializedName

data class GsonAcknowledgeErrorResponseData(
    @SerializedName("errorCode")
    private val errorCode: Int
)
