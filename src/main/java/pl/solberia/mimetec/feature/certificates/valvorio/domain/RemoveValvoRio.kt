/*
 * Removes a profile as bearer from the certificate keys that the profile store lists for its uuid.
 * Each key goes through UninstallAndRefreshFunction, which reaches eventBus, uninstallCertificate
 * and localDao through this instance.
 */
package pl.solberia.mimetec.feature.certificates.valvorio.domain

import certificate.CertificateRepository
import certificate.mapping.ValvoRioAddDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import profile.model.ProfileInfoDto
import pl.solberia.mimetec.feature.certificates.domain.eventbus.CertificateChangeEventBus
import pl.solberia.mimetec.feature.certificates.domain.usecase.CertificateLookup
import pl.solberia.mimetec.feature.certificates.domain.usecase.RemoveCertificateUseCase

class RemoveValvoRio(

  val inputPort: CertificateRepository,
  val eventBus: CertificateChangeEventBus,
  val fetchAllCertificatesWith: CertificateLookup,
  val uninstallCertificate: RemoveCertificateUseCase,

  ) {

  /**
   * Obtained on first access. ClearCacheAction clears it once for each key that is processed.
   */
  val localDao by lazy {
    inputPort.getCertificateStore()
  }

  /**
   * Only the profile info is passed on, so the configuration in data plays no part in this
   * removal.
   */
  fun remove(data: ValvoRioAddDto): Completable = remove(data.profileData.info)

  /**
   * Removes this profile as bearer from every certificate it holds, then empties the store. A
   * profile without uuid bears no certificate.
   */
  fun remove(profileInfo: ProfileInfoDto): Completable {
    val bearerUuid = profileInfo.uuid ?: return Completable.complete()
    // Keys are listed when remove is called, not on subscription. An empty list completes at once,
    // the keys run concurrently, and the first error fails the whole removal.
    return Observable.fromIterable(fetchAllCertificatesWith.inputPort.getProfileStore().listKeys(bearerUuid, null))
      .flatMapCompletable(UninstallAndRefreshFunction(this, bearerUuid))
  }
}
