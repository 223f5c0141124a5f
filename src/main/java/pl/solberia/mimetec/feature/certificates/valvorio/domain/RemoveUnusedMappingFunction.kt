/*
 * For one key that the configuration no longer maps, waits on the bus for the first result that
 * passes CertificateUuidFilter and AliasFilter, and hands it to UnusedMappingRemover with the
 * binding. The wait is combined through the domain.rx onErrorResume extension with an action that
 * removes the certificate from the bearer.
 */
package pl.solberia.mimetec.feature.certificates.valvorio.domain

import certificate.mapping.ValvoRioBindingDto
import domain.rx.onErrorResume
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class RemoveUnusedMappingFunction(
  private val owner: RemoveUnusedValvoRio,
  private val binding: ValvoRioBindingDto,
  private val bearerUuid: String,
) :
  Function<Any, Completable> {
  override fun apply(certificateUuid: Any): Completable {
    certificateUuid as String
    // This local copy of the property is what both AliasFilter and UninstallUnusedMappingAction
    // receive, so AliasFilter is given the bearer uuid.
    val bearerUuid = bearerUuid
    return owner.eventBus.relay
      .filter(CertificateUuidFilter(certificateUuid))
      .filter(AliasFilter(bearerUuid))
      .firstOrError()
      .flatMapCompletable(
        UnusedMappingRemover(owner, binding)
      )
      .onErrorResume(
        CompletableFromAction(
          UninstallUnusedMappingAction(
            owner,
            certificateUuid,
            bearerUuid
          )
        )
      )
  }
}
