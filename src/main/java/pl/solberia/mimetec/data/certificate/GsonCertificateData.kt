/*
 * Gson model of a certificate entry with four strings. Gson ignores Kotlin non-null types, so
 * absent keys still leave null.
 */
package pl.solberia.mimetec.data.certificate

import com.google.gson.annotations.SerializedName

data class GsonCertificateData(
    @SerializedName("type")
    var type: String,
    @SerializedName("alias")
    var alias: String,
    @SerializedName("password")
    var password: String,
    @SerializedName("content")
    var content: String
)
