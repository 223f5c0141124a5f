/*
 * Carries a repository reference and declares nothing beyond it.
 */
package pl.solberia.mimetec.feature.certificates.domain.usecase

import certificate.CertificateRepository

class CertificateLookup(
    val inputPort: CertificateRepository
)
