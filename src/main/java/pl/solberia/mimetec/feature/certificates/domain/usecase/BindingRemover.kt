/*
 * Wraps only a repository reference, and CertificateRemover takes it as a dependency.
 */
package pl.solberia.mimetec.feature.certificates.domain.usecase

import certificate.CertificateRepository

class BindingRemover(val inputPort: CertificateRepository)
