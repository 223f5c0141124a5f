/*
 * Builds a new certificate binding with no bearers, saves it to the profile store and reports it
 * to the callbacks.
 */
package pl.solberia.mimetec.feature.certificates.domain.usecase

import certificate.CertificateRepository
import certificates.dto.CertificateBindingDto
import pl.solberia.mimetec.core.shared.feature.certificates.data.model.CertType

class CertificateBindingCreator(val inputPort: CertificateRepository) {
    fun execute(certificateUUID: String, type: CertType, alias: String) {
        val dto = CertificateBindingDto(
            certificateUUID = certificateUUID,
            alias = alias,
            type = type,
            bearers = emptyList()
        )
        val certDao = inputPort.getProfileStore()
        certDao.save(dto)
        // The callback receives the object that was just saved, not one read back from the store.
        inputPort.getCallbacks().onScepLoaded(dto)
    }
}
