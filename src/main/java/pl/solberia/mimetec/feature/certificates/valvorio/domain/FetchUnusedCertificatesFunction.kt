package pl.solberia.mimetec.feature.certificates.valvorio.domain

import certificate.mapping.ValvoRioBindingDto
import certificate.mapping.ValvoRioConfigurationDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class FetchUnusedCertificatesFunction(
  private val owner: RemoveUnusedValvoRio,
  private val configuration: ValvoRioConfigurationDto,
  private val bearerUuid: String,
) :
  Function<Any, Completable> {

  override fun apply(t: Any): Completable {
    t as ValvoRioBindingDto
    val alias = t.alias

    // For one stored binding, lists the profile-store keys under the binding's alias and keeps
    // only those that the configuration no longer maps to the binding's URL. Each remaining key
    // goes to RemoveUnusedMappingFunction. The keys are read when apply is called, not on
    // subscription.
    return Observable.fromIterable(
      owner.fetchAllCertificatesWith.inputPort.getProfileStore()
        .listKeys(null, alias)
    )
      .filter(UnmappedCertificatePredicate(configuration, t))
      .flatMapCompletable(RemoveUnusedMappingFunction(owner, t, bearerUuid))
  }
}
