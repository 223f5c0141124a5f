/*
 * Describes one Wi‑Fi network: SSID, credentials, security kind, EAP protocol and phase 2 method,
 * certificates, a hidden flag, an auto-join flag and optional certificate profiles. The nullable
 * fields may be left empty when a network does not use them.
 */
package pl.solberia.mimetec.domain.wifi

import certificates.dto.CertificateProfilesDto
import java.security.cert.X509Certificate

data class ConfigurationData(
    val ssid: String,
    val user: String?,
    val psk: String?,
    val password: String?,
    val security: Security,
    val protocol: Protocol,
    val caCert: X509Certificate?,
    val userCert: UserCert?,
    val phase2: Phase2,
    val anonymousIdentity: String?,
    val domainSuffixMatch: String?,
    val hidden: Boolean,
    val autoJoin: Boolean,
    val certificateProfiles: CertificateProfilesDto?
)
