package pl.solberia.mimetec.feature.certificates.domain.usecase

import certificate.CertificateRepository

/**
 * CertificateInstaller uses only its public inputPort, to reach the profile store.
 */
class AliasChangeChecker(val inputPort: CertificateRepository)
