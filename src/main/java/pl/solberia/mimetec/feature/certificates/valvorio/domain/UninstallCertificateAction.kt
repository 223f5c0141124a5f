/*
 * When run, calls remove on the RemoveValvoRio owner's RemoveCertificateUseCase with the
 * certificate and bearer UUIDs.
 */
package pl.solberia.mimetec.feature.certificates.valvorio.domain

import io.reactivex.rxjava3.functions.Action

class UninstallCertificateAction(
  private val owner: RemoveValvoRio,
  private val certificateUuid: String,
  private val bearerUuid: String,
) : Action {
  override fun run() {
    owner.uninstallCertificate.remove(certificateUuid, bearerUuid)
  }
}
