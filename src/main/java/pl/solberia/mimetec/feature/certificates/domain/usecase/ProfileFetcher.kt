/*
 * Holds the repository that CertificateProfileSupplier calls to fetch profiles.
 */
package pl.solberia.mimetec.feature.certificates.domain.usecase

import certificate.CertificateRepository

class ProfileFetcher(
    val inputPort: CertificateRepository
)
