/*
 * Gson wrapper that nests the certificate profile under the JSON key "payload".
 */
package pl.solberia.mimetec.data.certificate

import com.google.gson.annotations.SerializedName

data class GsonCertificateProfileData(
    @SerializedName("payload")
    var payload: GsonCertificateProfilePayloadData
)
