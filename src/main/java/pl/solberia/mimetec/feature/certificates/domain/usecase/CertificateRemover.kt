/*
 * Groups the repository and the removal helpers as dependencies; it declares no operations of its
 * own.
 */
package pl.solberia.mimetec.feature.certificates.domain.usecase

import certificate.CertificateRepository

class CertificateRemover(
    val inputPort: CertificateRepository,
    private val canRemoveCertificate: CanRemoveCertificate,
    val uninstallCertificateFile: UninstallCertificateFileUseCase,
    val removeCertificateBinding: BindingRemover
)
