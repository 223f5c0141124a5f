/*
 * Holds a CertificateRepository instance, exposed under the name inputPort.
 */
package inputport

import certificate.CertificateRepository

class InputPortHolder(
    val inputPort: CertificateRepository
)
