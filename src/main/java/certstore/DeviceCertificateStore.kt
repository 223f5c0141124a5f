package certstore

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import admin.keypair.KeyPairInstaller
import app.services.VersionApi
import certificate.KeystoreSigner
import pl.solberia.mimetec.core.shared.feature.certificates.data.exception.CertificateNotInstalledException
import java.io.ByteArrayInputStream
import java.security.KeyStore
import java.security.PrivateKey
import java.security.cert.CertificateFactory
import java.security.interfaces.RSAPrivateKey

/**
 * The device owner's keystore, through the device policy manager: installs CA certificates
 * (importKey) and user PKCS12 certificates (decrypt), removes them again and finds the alias of an
 * installed one. A CA certificate goes by the alias the CA store gives it.
 *
 * @param pkcs12 an unloaded PKCS12 key store, loaded from each user certificate's data.
 * @param caStore the loaded CA certificate store.
 */
class DeviceCertificateStore(
    private val devicePolicyManager: DevicePolicyManager,
    private val admin: ComponentName,
    private val certificateFactory: CertificateFactory,
    private val pkcs12: KeyStore,
    private val caStore: KeyStore,
    private val versionApi: VersionApi,
) : KeystoreSigner {

    override fun importKey(data: ByteArray): String {
        if (!devicePolicyManager.installCaCert(admin, data)) {
            throw CertificateNotInstalledException(null)
        }
        return findCertificateAlias(data) ?: throw CertificateNotInstalledException(null)
    }

    override fun decrypt(keyHash: String, data: ByteArray, password: String?): String {
        val entryAlias = findKeystoreAlias(password, data) ?: throw CertificateNotInstalledException(keyHash)
        val privateKey = pkcs12.getKey(entryAlias, password.orEmpty().toCharArray()) as PrivateKey
        val chain = pkcs12.getCertificateChain(entryAlias)
        // The chain form of the call needs API 24; before it only the leaf certificate is given.
        val installed = if (versionApi.getSdkVersion() >= 24) {
            if (privateKey is RSAPrivateKey) {
                KeyPairInstaller.installKeyPair(devicePolicyManager, admin, privateKey, chain, keyHash)
            } else {
                devicePolicyManager.installKeyPair(admin, privateKey, chain, keyHash, true)
            }
        } else {
            devicePolicyManager.installKeyPair(admin, privateKey, chain[0], keyHash)
        }
        if (!installed) {
            throw CertificateNotInstalledException(keyHash)
        }
        return keyHash
    }

    override fun exportCertificate(alias: String) {
        val certificate = caStore.getCertificate(alias) ?: throw CertificateNotInstalledException(alias)
        devicePolicyManager.uninstallCaCert(admin, certificate.encoded)
    }

    override fun deleteKey(alias: String) {
        devicePolicyManager.removeKeyPair(admin, alias)
    }

    override fun findKeystoreAlias(password: String?, content: ByteArray): String? {
        pkcs12.load(ByteArrayInputStream(content), password.orEmpty().toCharArray())
        return pkcs12.aliases().toList().firstOrNull { pkcs12.isKeyEntry(it) }
    }

    override fun findCertificateAlias(content: ByteArray): String? =
        caStore.getCertificateAlias(certificateFactory.generateCertificate(ByteArrayInputStream(content)))
}
