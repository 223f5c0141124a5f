/*
 * Removes a certificate's key material from the keystore, choosing the operation by certificate
 * type, then reports the alias through the repository's removal callback. It first requires a
 * keystore signer or cipher on the specification's input port. It then looks up the profile by
 * UUID and throws CertificateNotFoundException if it is absent.
 */
package pl.solberia.mimetec.feature.certificates.domain.usecase

import certificate.CertificateRepository
import pl.solberia.mimetec.core.shared.feature.certificates.data.exception.CertificateNotFoundException
import pl.solberia.mimetec.core.shared.feature.certificates.data.exception.NoCertificateApiImplementationException
import pl.solberia.mimetec.core.shared.feature.certificates.data.model.CertType
import inputport.InputPortHolder as InputPortSpecification

class UninstallCertificateFileUseCase(
    private val inputPort: CertificateRepository,
    private val specification: InputPortSpecification,
) {
    fun uninstall(certificateUUID: String) {
        val specificationInputPort = specification.inputPort
        // Only the case where both are null is rejected; one available implementation is enough to
        // continue.
        if (specificationInputPort.getKeystoreSigner() == null && specificationInputPort.getKeystoreCipher() == null) {
            throw NoCertificateApiImplementationException()
        }
        val profile = inputPort.getProfileStore()[certificateUUID]
        profile?.let {
            when (profile.type) {
                CertType.CA -> {
                    runCatching {
                        // A null cipher makes !! throw inside runCatching, so that case reaches
                        // the signer fallback like any other failure.
                        inputPort.getKeystoreCipher()!!.exportCertificate(profile.alias)
                    }.onFailure {
                        // Falls back to the keystore signer, rethrows when there is none
                        val signer = inputPort.getKeystoreSigner() ?: throw it
                        signer.deleteAlias(profile.alias)
                    }
                }
                CertType.USER -> {
                    runCatching {
                        inputPort.getKeystoreCipher()!!.deleteKey(profile.alias)
                    }.onFailure {
                        val signer = inputPort.getKeystoreSigner() ?: throw it
                        signer.deleteAlias(profile.alias)
                    }
                }
                else -> {}
            }.also {
                // Runs after the when for CA, USER and any other type, including types that
                // removed nothing. It is skipped only when a fallback rethrows.
                inputPort.getCallbacks().onRemoved(profile.alias)
            }
        } ?: throw CertificateNotFoundException(certificateUUID)
    }
}
