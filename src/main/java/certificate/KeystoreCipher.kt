package certificate

/**
 * The Knox keystore (CertificateRepository.getKeystoreSigner()): installs certificates under an
 * alias and removes them again. The install calls return the alias that was used.
 */
interface KeystoreCipher {
    fun decryptKey(alias: String, data: ByteArray, password: String?): String
    fun encrypt(keyHash: String, data: ByteArray, password: String?): String
    fun deleteAlias(alias: String)
}
