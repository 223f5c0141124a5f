/*
 * Builds one Completable that handles every global mapping in a configuration for a single bearer.
 * For each mapping, the profile is fetched lazily through CertificateProfileSupplier, and
 * FetchAndInstallMapping turns it into a bus wait for the matching add result, which saves a
 * binding of alias to URL. That wait is combined with a direct install of the certificate. The
 * helper classes read eventBus, installCertificate and certMappingDao back through this instance.
 */
package pl.solberia.mimetec.feature.certificates.valvorio.domain

import certificate.CertificateRepository
import certificate.mapping.ValvoRioConfigurationDto
import certificate.mapping.ValvoRioDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.single.SingleDefer
import pl.solberia.mimetec.feature.certificates.domain.eventbus.CertificateChangeEventBus
import pl.solberia.mimetec.feature.certificates.domain.usecase.CertificateInstaller
import pl.solberia.mimetec.feature.certificates.domain.usecase.CertificateProfileSupplier
import pl.solberia.mimetec.feature.certificates.domain.usecase.ProfileFetcher

class AddValvoRio(
  val eventBus: CertificateChangeEventBus,
  val fetchCertificate: ProfileFetcher,
  val installCertificate: CertificateInstaller,
  val inputPort: CertificateRepository,
) {

  /**
   * Looked up on first access and then shared by every PublishMappingAddedAction built from this
   * instance.
   */
  val certMappingDao by lazy {
    inputPort.getCertificateStore()
  }

  fun addCertificateMappings(configuration: ValvoRioConfigurationDto, bearerUUID: String): Completable {

    // flatMapCompletable runs the work for all mappings concurrently. It completes once all of
    // them complete, completes at once for an empty global list, and fails on the first error.
    val result = Observable.fromIterable(configuration.global)
      .flatMapCompletable { mapping: ValvoRioDto ->
        val fetchCertificates = SingleDefer(
          CertificateProfileSupplier(
            mapping.profile.type,
            fetchCertificate,
            mapping.profile.uuid
          )
        )

        // Receives the fetched item, which it casts to CertificateProfileDto.
        val method = FetchAndInstallMapping(this, mapping, bearerUUID)
        fetchCertificates.flatMapCompletable(method)
      }
    // Nothing runs until the caller subscribes, and each subscription repeats the fetch for every
    // mapping.
    return result
  }

}
