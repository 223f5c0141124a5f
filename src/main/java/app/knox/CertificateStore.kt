/*
 * Installs and removes certificates by alias in a given Keystore, each call returning a Boolean,
 * and reports storage state as a CredentialStorageStatus.
 */
package app.knox

import pl.solberia.mimetec.core.shared.feature.certificates.data.model.CertType
import pl.solberia.mimetec.domain.knox.api.CredentialStorageStatus
import pl.solberia.mimetec.domain.knox.api.Keystore

interface CertificateStore {
    fun installCertificate(
        type: CertType,
        data: ByteArray,
        alias: String,
        password: String,
        keystore: Keystore,

        ): Boolean

    fun removeCertificate(alias: String, keystore: Keystore): Boolean
    fun getStorageStatus(): CredentialStorageStatus
}
