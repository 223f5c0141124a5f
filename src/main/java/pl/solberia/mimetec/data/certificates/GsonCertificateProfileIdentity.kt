/*
 * Gson model naming a certificate profile by a string id and a string type.
 */
package pl.solberia.mimetec.data.certificates

import com.google.gson.annotations.SerializedName

data class GsonCertificateProfileIdentity(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String
)
