/*
 * Holds the repository through which CertificateInstaller looks up an existing binding.
 */
package pl.solberia.mimetec.feature.certificates.domain.usecase

import certificate.CertificateRepository

class BoundCertificateChecker(val inputPort: CertificateRepository)
