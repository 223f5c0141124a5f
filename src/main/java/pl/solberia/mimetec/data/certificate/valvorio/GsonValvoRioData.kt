/*
 * Gson model pairing a URL string with the id and type of the certificate profile it refers to.
 */
package pl.solberia.mimetec.data.certificate.valvorio

import com.google.gson.annotations.SerializedName
import pl.solberia.mimetec.data.certificates.GsonCertificateProfileIdentity

data class GsonValvoRioData(
    @SerializedName("url") val url: String,
    @SerializedName("profile") val profile: GsonCertificateProfileIdentity
)
