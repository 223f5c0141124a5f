/*
 * Gson model holding nullable identities for a CA profile and a user profile.
 */
package pl.solberia.mimetec.data.certificates

import com.google.gson.annotations.SerializedName

data class GsonCertificateProfilesData(
    @SerializedName("ca") val ca: GsonCertificateProfileIdentity?,
    @SerializedName("user") val user: GsonCertificateProfileIdentity?
)
