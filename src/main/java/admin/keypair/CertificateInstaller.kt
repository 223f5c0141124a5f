package admin.keypair

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import certificate.KeystoreSigner
import pl.solberia.mimetec.core.shared.feature.certificates.data.exception.CertificateNotInstalledException
import java.io.ByteArrayInputStream
import java.security.KeyStore
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import java.security.interfaces.RSAPrivateKey

/**
 * The device owner's keystore, through the device policy manager: installs CA certificates
 * (importKey) and user PKCS12 certificates (decrypt), removes them again and finds the alias of an
 * installed one. A CA certificate has no alias of its own on this side; it goes by the SHA-256
 * fingerprint of its encoded form. A refused install fails with CertificateNotInstalledException.
 */
class CertificateInstaller(
    private val devicePolicyManager: DevicePolicyManager,
    private val admin: ComponentName,
) : KeystoreSigner {

    override fun importKey(data: ByteArray): String {
        val alias = caAlias(data)
        if (!devicePolicyManager.installCaCert(admin, data)) {
            throw CertificateNotInstalledException(alias)
        }
        return alias
    }

    override fun decrypt(keyHash: String, data: ByteArray, password: String?): String {
        val keyStore = loadPkcs12(data, password)
        val entryAlias = keyStore.aliases().toList().firstOrNull { keyStore.isKeyEntry(it) }
            ?: throw CertificateNotInstalledException(keyHash)
        val privateKey = keyStore.getKey(entryAlias, password.orEmpty().toCharArray()) as RSAPrivateKey
        val chain = keyStore.getCertificateChain(entryAlias)
        if (!KeyPairInstaller.installKeyPair(devicePolicyManager, admin, privateKey, chain, keyHash)) {
            throw CertificateNotInstalledException(keyHash)
        }
        return keyHash
    }

    override fun exportCertificate(alias: String) {
        devicePolicyManager.getInstalledCaCerts(admin)
            .filter { caAlias(it) == alias }
            .forEach { devicePolicyManager.uninstallCaCert(admin, it) }
    }

    override fun deleteKey(alias: String) {
        devicePolicyManager.removeKeyPair(admin, alias)
    }

    override fun findKeystoreAlias(password: String?, content: ByteArray): String? {
        val keyStore = loadPkcs12(content, password)
        return keyStore.aliases().toList().firstOrNull { keyStore.isKeyEntry(it) }
    }

    override fun findCertificateAlias(content: ByteArray): String? {
        val alias = caAlias(content)
        if (!devicePolicyManager.hasCaCertInstalled(admin, content)) {
            throw CertificateNotInstalledException(alias)
        }
        return alias
    }

    private fun loadPkcs12(data: ByteArray, password: String?): KeyStore =
        KeyStore.getInstance("PKCS12").apply {
            load(ByteArrayInputStream(data), password.orEmpty().toCharArray())
        }

    /** The fingerprint of the certificate's encoded form, so the raw and the installed bytes agree. */
    private fun caAlias(data: ByteArray): String {
        val certificate = CertificateFactory.getInstance("X.509").generateCertificate(ByteArrayInputStream(data))
        return MessageDigest.getInstance("SHA-256").digest(certificate.encoded)
            .joinToString("") { "%02x".format(it) }
    }
}
