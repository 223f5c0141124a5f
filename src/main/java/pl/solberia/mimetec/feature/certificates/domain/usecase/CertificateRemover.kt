package pl.solberia.mimetec.feature.certificates.domain.usecase

import certificate.CertificateRepository

/**
 * Takes the removal check, file uninstall and binding removal as private dependencies.
 */
class CertificateRemover(
    private val inputPort: CertificateRepository,
    private val canRemoveCertificate: CanRemoveCertificate,
    private val uninstallCertificateFile: UninstallCertificateFileUseCase,
    private val removeCertificateBinding: BindingRemover
)
