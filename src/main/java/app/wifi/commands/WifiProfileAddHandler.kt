/*
 * Converts a Gson wifi-profile command and its task into WifiProfileAddData, made of a ProfileDto
 * that pairs the profile identity with the task payload and a WifiConfigurationData built field by
 * field. Loose strings for security, EAP protocol and phase2 are upper-cased and matched to enums
 * with fallbacks. Certificates are resolved through LegacyCertificateApi during the parse itself.
 */
package app.wifi.commands

import certificates.dto.CertificateProfilesDto
import app.certificates.LegacyCertificateApi
import app.task.Task
import profile.mapping.toProfileIdentity
import profile.model.ProfileDto
import profile.model.ProfileInfoDto
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.wifi.GsonWifiProfileAddData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import pl.solberia.mimetec.domain.wifi.Phase2
import pl.solberia.mimetec.domain.wifi.Protocol
import pl.solberia.mimetec.domain.wifi.Security
import pl.solberia.mimetec.domain.wifi.WifiConfigurationData
import pl.solberia.mimetec.domain.wifi.WifiProfileAddData
import java.util.Locale

class WifiProfileAddHandler(
    private val certificateMapper: LegacyCertificateApi,
) : CmdArgumentParser<GsonWifiProfileAddData, WifiProfileAddData> {

    /**
     * Throws NullPointerException when profileName is missing. A missing id or type becomes -1,
     * and a missing hidden or autoJoin becomes false. The user certificate is fetched only when
     * both its base64 data and password exist, and certificateProfiles stays null when absent.
     */
    override fun parse(data: GsonWifiProfileAddData, task: Task): WifiProfileAddData {
        // The ssid, and the psk when present, are wrapped in double quotes, so Home becomes
        // "Home"; password is left as is. A security of psk or wpa in any case gives WPA_PSK,
        // enterprise or eap gives EAP, and anything else, null included, gives NONE. Protocol and
        // phase2 must equal an enum name after upper-casing, so mschapv2 gives MSCHAPV2 and an
        // unknown name gives UNDEFINED; Locale.UK keeps that case mapping independent of the
        // device locale.
        return data.let {
            WifiProfileAddData(
                profileData = ProfileDto(
                    info = ProfileInfoDto(
                        id = it.profileId ?: -1,
                        name = it.profileName!!,
                        type = ProfileType.fromValue(it.profileType ?: -1),
                        uuid = it.profileUuid
                    ),
                    payload = task.payload
                ),
                configuration = WifiConfigurationData(
                    ssid = "\"${it.ssid}\"",
                    user = it.user,
                    psk = it.psk?.let { "\"$it\"" },
                    password = it.password,
                    security = when (it.security?.uppercase(Locale.UK)) {
                        "PSK", "WPA" -> Security.WPA_PSK
                        "ENTERPRISE", "EAP" -> Security.EAP
                        else -> Security.NONE
                    },
                    protocol = it
                        .eapProtocol
                        ?.uppercase(Locale.UK)
                        ?.let { protocol ->
                            Protocol.values().firstOrNull { protocol == it.name }
                        } ?: Protocol.UNDEFINED,
                    caCert = certificateMapper.getCertificate(it.caCertBase64),
                    userCert = if (it.userCertBase64 != null && it.userCertPassword != null)
                        certificateMapper.getWifiProfile(it.userCertBase64, it.userCertPassword)
                    else null,
                    phase2 = it.phase2?.uppercase(Locale.UK)
                        ?.let { method -> Phase2.values().firstOrNull { method == it.name } }
                        ?: Phase2.UNDEFINED,
                    anonymousIdentity = it.anonymousIdentity,
                    domainSuffixMatch = it.domainSuffixMatch,
                    hidden = it.hidden ?: false,
                    autoJoin = it.autoJoin ?: false,
                    certificateProfiles = it.certificateProfiles
                        ?.let { profiles ->
                            CertificateProfilesDto(
                                profiles.ca?.toProfileIdentity(),
                                profiles.user?.toProfileIdentity(),
                            )
                        }
                )
            )
        }
    }

    override val inputType get() = GsonWifiProfileAddData::class.java
}
