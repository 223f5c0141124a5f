package pl.solberia.mimetec.domain.application.configuration

import certificate.CertificateManager

/** Gives the managed-configuration steps the certificate manager that installs their certificates. */
class CertificateFlow(val certificatePort: CertificateManager)
