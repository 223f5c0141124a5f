/*
 * Gson model of a certificate profile with numeric type and id and a nested GsonCertificateData.
 * Only profileUuid is declared nullable, for payloads that omit it.
 */
package pl.solberia.mimetec.data.certificate

import com.google.gson.annotations.SerializedName

data class GsonCertificateProfilePayloadData(
    @SerializedName("profileName")
    var profileName: String,
    @SerializedName("profileType")
    var profileType: Int,
    @SerializedName("profileId")
    var profileId: Int,
    @SerializedName("cert")
    var cert: GsonCertificateData,
    @SerializedName("profileUuid")
    var profileUuid: String?
)
