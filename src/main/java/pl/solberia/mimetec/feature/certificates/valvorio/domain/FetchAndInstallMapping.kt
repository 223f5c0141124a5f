/*
 * For one fetched profile, waits on the bus for the result that reports this certificate added to
 * this bearer, and maps that result through MappingEventToCompletable. The wait is then combined
 * through the domain.rx onErrorResume extension with a Completable that installs the certificate
 * for the bearer.
 */
package pl.solberia.mimetec.feature.certificates.valvorio.domain

import certificate.mapping.ValvoRioDto
import certificates.dto.CertificateProfileDto
import domain.rx.onErrorResume
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class FetchAndInstallMapping(
  private val owner: AddValvoRio,
  private val mapping: ValvoRioDto,
  private val bearerUuid: String,
) :
  Function<Any, Completable> {
  override fun apply(certificate: Any): Completable {
    // If the supplier emits any other type, this throws ClassCastException, and the calling
    // flatMapCompletable reports it as an error.
    certificate as CertificateProfileDto
    val certificateInfo = certificate.profile.info

    // firstOrError takes the first event that passes both filters. Both predicates cast the event,
    // so a bus item that is not a CertificateResult errors this chain.
    val mapCertificateEventToBinding = owner.eventBus.relay
      .filter(CertificateMatchesPredicate(certificateInfo))
      .filter(AddEventUuidPredicate(bearerUuid))
      .firstOrError()
      .flatMapCompletable(MappingEventToCompletable(owner, mapping))

    // Profile info without a uuid throws here while apply runs, failing this mapping's
    // Completable.
    val installCert = InstallCertificateAction(
      owner, certificate.cert, certificateInfo.uuid!!, bearerUuid
    )

    val installOnDeviceCompletable = CompletableFromAction(installCert)

    return mapCertificateEventToBinding.onErrorResume(installOnDeviceCompletable)
  }
}
