/*
 * Rx Action that, when run, passes the certificate with its certificate and bearer UUIDs to the
 * owner's CertificateInstaller.
 */
package pl.solberia.mimetec.feature.certificates.valvorio.domain

import certificates.dto.CertificateDto
import io.reactivex.rxjava3.functions.Action

class InstallCertificateAction(
  private val owner: AddValvoRio,
  private val certificate: CertificateDto,
  private val certificateUuid: String,
  private val bearerUuid: String,
) : Action {
  override fun run() {
    owner.installCertificate.install(certificate, certificateUuid, bearerUuid)
  }

}
