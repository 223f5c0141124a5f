package pl.solberia.mimetec.feature.certificates.valvorio.domain

import certificate.CertificateRepository
import certificate.mapping.ValvoRioAddDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import pl.solberia.mimetec.feature.certificates.domain.eventbus.CertificateChangeEventBus
import pl.solberia.mimetec.feature.certificates.domain.usecase.CertificateLookup
import pl.solberia.mimetec.feature.certificates.domain.usecase.RemoveCertificateUseCase

/**
 * Holds the collaborators that the unused-mapping functions and actions reach through their owner
 * reference.
 */
class RemoveUnusedValvoRio(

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

  /**
   * For each stored binding, removes this profile as bearer from the certificates under its alias
   * that the new configuration no longer maps to its URL. A profile without uuid bears none.
   */
  fun remove(data: ValvoRioAddDto): Completable {
    val bearerUuid = data.profileData.info.uuid ?: return Completable.complete()
    return Observable.fromIterable(localDao.getProfiles())
      .flatMapCompletable(FetchUnusedCertificatesFunction(this, data.configuration, bearerUuid))
  }
}
