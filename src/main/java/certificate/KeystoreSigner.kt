package certificate

/**
 * The device owner's keystore (CertificateRepository.getKeystoreCipher()): installs CA and user
 * certificates, removes them and finds the alias of an installed one. The install calls return the
 * alias that was used.
 */
interface KeystoreSigner {
    fun importKey(data: ByteArray): String
    fun decrypt(keyHash: String, data: ByteArray, password: String?): String
    fun exportCertificate(alias: String)
    fun deleteKey(alias: String)
    fun findKeystoreAlias(password: String?, content: ByteArray): String?
    fun findCertificateAlias(content: ByteArray): String?
}
