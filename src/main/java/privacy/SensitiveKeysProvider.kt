/*
 * Supplies fixed settings for log redaction: key names whose values count as sensitive, a list of
 * command names and a list of address paths. Each list is built once per instance, and every
 * getter call returns that same list. The redaction callback does nothing.
 */
package privacy

import log.json.ObfuscationConfig

class SensitiveKeysProvider : ObfuscationConfig {
    private val sensitiveKeys = listOf(
        "pin",
        "password",
        "pwd",
        "certificate",
        "certificate_password",
        "certificate_data",
        "smimeSigningCertificate",
        "smimeSigningCertificatePassword",
        "smimeEncryptionCertificate",
        "smimeEncryptionCertificatePassword",
        "ps_KLM",
        "ps_ELM",
        "content",
        "user_pass",
        "restrictionValue",
        "certPassword",
        "psk",
        "certData",
        "caCertBase64",
        "userCertBase64",
        "userCertPassword",
        "Authorization"
    )

    override fun getSensitiveKeys(): List<String> = sensitiveKeys

    /**
     * Command names returned by getCommandNames.
     */
    private val exportKeys = listOf("export.contacts", "export.sms", "export.calls")
    override fun getCommandNames(): List<String> {
        return exportKeys
    }

    /**
     * Path strings returned by getAddresses; their values are the companion constants.
     */
    private val logExcludedPaths = listOf(
        AUDITS,
        LOCKED_PHOTO_UPLOAD
    )

    override fun getAddresses(): List<String> {
        return logExcludedPaths
    }


    companion object {
        private const val AUDITS = "audit-logs"
        private const val LOCKED_PHOTO_UPLOAD = "api/device/locked-photo/upload"
    }

    /**
     * No action is taken after redaction.
     */
    override fun onRedacted() = Unit
}
