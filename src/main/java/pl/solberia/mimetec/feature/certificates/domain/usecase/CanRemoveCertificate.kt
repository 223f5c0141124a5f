/*
 * Carries only a repository reference, which CertificateRemover holds privately.
 */
package pl.solberia.mimetec.feature.certificates.domain.usecase

import certificate.CertificateRepository

class CanRemoveCertificate(val inputPort: CertificateRepository)
