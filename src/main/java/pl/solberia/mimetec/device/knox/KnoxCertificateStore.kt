/*
 * Installs, removes and reports on certificates through Knox CertificateProvisioning. Before each
 * call, the domain enums are translated into the Knox certificate type string and the integer
 * keystore id. The same keystore mapping appears in both install and removal, so the two must
 * change together. Storage status codes are mapped to CredentialStorageStatus.
 */
package pl.solberia.mimetec.device.knox

import com.samsung.android.knox.keystore.CertificateProvisioning
import app.knox.CertificateStore
import pl.solberia.mimetec.core.shared.feature.certificates.data.model.CertType
import pl.solberia.mimetec.domain.knox.api.CredentialStorageStatus
import pl.solberia.mimetec.domain.knox.api.Keystore

internal class KnoxCertificateStore(
    private val api: CertificateProvisioning
) : CertificateStore {

    override fun installCertificate(
        type: CertType,
        value: ByteArray,
        alias: String,
        password: String,
        keystore: Keystore
    ): Boolean {
        // CA certificates are sent with type CERT. User certificates are sent as PKCS12, which the
        // given password protects.
        val mappedType = when (type) {
            CertType.CA -> "CERT"
            CertType.USER -> "PKCS12"
        }
        // Knox keystore type values
        val idKeystore = when (keystore) {
            Keystore.FOR_WIFI -> 2
            Keystore.FOR_VPN_AND_APPS -> 4
            Keystore.DEFAULT -> 1
        }
        return api.installCertificateToKeystore(
            mappedType,
            value,
            alias,
            password,
            idKeystore
        )
    }

    override fun getStorageStatus(): CredentialStorageStatus {
        return when (api.credentialStorageStatus) {
            // Only codes 1 and 3 have states of their own; every other code is reported as LOCKED.
            1 -> CredentialStorageStatus.NO_ERROR
            3 -> CredentialStorageStatus.UNINITIALIZED
            else -> CredentialStorageStatus.LOCKED
        }
    }

    // Deletes every certificate with the alias; true only if all deletions succeeded
    override fun removeCertificate(
        alias: String,
        keystore: Keystore
    ): Boolean {
        var result = true
        // This must match the mapping in installCertificate, or removal would search a different
        // keystore from the one that install wrote to.
        val idKeystore = when (keystore) {
            Keystore.FOR_WIFI -> 2
            Keystore.FOR_VPN_AND_APPS -> 4
            Keystore.DEFAULT -> 1
        }
        val certificatesFromKeystore =
            api.getCertificatesFromKeystore(idKeystore)
        certificatesFromKeystore
            .filter { it.alias == alias }
            .map {
                // Every certificate whose alias matches is deleted, so duplicates under one alias
                // are all removed.
                api.deleteCertificateFromKeystore(it, idKeystore)
            }.apply {
                // With no match the list is empty and result stays true. For example, deletions
                // returning true and then false give false.
                if (size > 0) {
                    forEach {
                        result = result && it
                    }
                }
            }
        return result
    }
}
