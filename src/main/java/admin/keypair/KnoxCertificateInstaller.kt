package admin.keypair

import app.knox.KnoxFacade
import certificate.KeystoreCipher
import pl.solberia.mimetec.core.shared.feature.certificates.data.exception.CertificateNotInstalledException
import pl.solberia.mimetec.core.shared.feature.certificates.data.exception.LockedKeystoreException
import pl.solberia.mimetec.core.shared.feature.certificates.data.exception.UninitializedKeystoreException
import pl.solberia.mimetec.core.shared.feature.certificates.data.model.CertType
import pl.solberia.mimetec.domain.knox.api.CredentialStorageStatus
import pl.solberia.mimetec.domain.knox.api.Keystore

/**
 * The Knox keystore: installs CA certificates (decryptKey) and user PKCS12 certificates (encrypt)
 * into the default Knox keystore under the alias given, returns that alias, and removes them again.
 * A locked or uninitialised credential storage, or a refused install, fails with a
 * CertificateException.
 */
class KnoxCertificateInstaller(private val knoxApi: KnoxFacade) : KeystoreCipher {

    override fun decryptKey(alias: String, data: ByteArray, password: String?): String =
        install(CertType.CA, alias, data, password)

    override fun encrypt(keyHash: String, data: ByteArray, password: String?): String =
        install(CertType.USER, keyHash, data, password)

    override fun deleteAlias(alias: String) {
        knoxApi.getCertificateStore().removeCertificate(alias, Keystore.DEFAULT)
    }

    private fun install(type: CertType, alias: String, data: ByteArray, password: String?): String {
        val store = knoxApi.getCertificateStore()
        when (store.getStorageStatus()) {
            CredentialStorageStatus.LOCKED -> throw LockedKeystoreException()
            CredentialStorageStatus.UNINITIALIZED -> throw UninitializedKeystoreException()
            CredentialStorageStatus.NO_ERROR -> Unit
        }
        if (!store.installCertificate(type, data, alias, password.orEmpty(), Keystore.DEFAULT)) {
            throw CertificateNotInstalledException(alias)
        }
        return alias
    }
}
