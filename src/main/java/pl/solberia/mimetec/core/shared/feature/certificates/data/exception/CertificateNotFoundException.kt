/*
 * Certificate lookup failure whose message includes the uuid that was not found.
 */
package pl.solberia.mimetec.core.shared.feature.certificates.data.exception

class CertificateNotFoundException(certificateUUID: String) :
    CertificateException("Certificate with uuid: $certificateUUID not found")
