/*
 * Carries one Wi-Fi profile for Gson. It holds the SSID, PSK and security type, EAP settings with
 * base64-encoded CA and user certificates, credentials, and hidden and autoJoin flags.
 */
package pl.solberia.mimetec.data.wifi

import com.google.gson.annotations.SerializedName
import pl.solberia.mimetec.data.certificates.GsonCertificateProfilesData

/**
 * Every property except ssid is nullable and defaults to null, so code can build an instance from
 * ssid alone and name only the fields it needs. Gson converts the nested certificateProfiles
 * object with the same annotated-field mapping. It writes no key for a null field unless
 * serializeNulls is enabled.
 */
data class GsonWifiProfileAddData(
    @SerializedName("profileType")
    val profileType: Int? = null,

    @SerializedName("profileName")
    val profileName: String? = null,

    @SerializedName("profileId")
    val profileId: Int? = null,

    @SerializedName("ssid")
    val ssid: String,

    @SerializedName("psk")
    val psk: String? = null,

    @SerializedName("security")
    val security: String? = null,

    @SerializedName("eapProtocol")
    val eapProtocol: String? = null,

    @SerializedName("caCertBase64")
    val caCertBase64: String? = null,

    @SerializedName("userCertBase64")
    val userCertBase64: String? = null,

    @SerializedName("phase2")
    val phase2: String? = null,

    @SerializedName("anonymousIdentity")
    val anonymousIdentity: String? = null,

    @SerializedName("user")
    val user: String? = null,

    @SerializedName("password")
    val password: String? = null,

    @SerializedName("userCertPassword")
    val userCertPassword: String? = null,

    @SerializedName("domainSuffixMatch")
    val domainSuffixMatch: String? = null,

    @SerializedName("hidden")
    val hidden: Boolean? = null,

    @SerializedName("autoJoin")
    val autoJoin: Boolean? = null,

    @SerializedName("profileUuid")
    val profileUuid: String? = null,

    @SerializedName("certificateProfiles")
    val certificateProfiles: GsonCertificateProfilesData? = null
)
