package pl.solberia.mimetec.feature.certificates.valvorio.domain

import certificate.CertificateRepository
import pl.solberia.mimetec.feature.certificates.domain.eventbus.CertificateChangeEventBus
import pl.solberia.mimetec.feature.certificates.domain.usecase.CertificateLookup
import pl.solberia.mimetec.feature.certificates.domain.usecase.RemoveCertificateUseCase

/**
 * Holds the collaborators that UninstallAndRefreshFunction and its actions reach through their
 * owner reference.
 */
class RemoveValvoRio(

  val inputPort: CertificateRepository,
  val eventBus: CertificateChangeEventBus,
  val fetchAllCertificatesWith: CertificateLookup,
  val uninstallCertificate: RemoveCertificateUseCase,

  ) {

  /**
   * Lazy, so the store is requested on first access rather than at construction.
   */
  val localDao by lazy {
    inputPort.getCertificateStore()
  }

}
