/*
 * Maps the bus result matched for one mapping to its outcome. A failed bearer add becomes an error
 * carrying the event's error, and a successful add becomes a Completable that saves the mapping's
 * binding.
 */
package pl.solberia.mimetec.feature.certificates.valvorio.domain

import certificate.mapping.ValvoRioDto
import certificates.dto.BearerAddFailed
import certificates.dto.BearerAddResult
import certificates.dto.BearerAddedSuccessfully
import certificates.dto.CertificateResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class MappingEventToCompletable(
  private val owner: AddValvoRio,
  private val mapping: ValvoRioDto,
) :
  Function<Any, Completable> {
  override fun apply(g: Any): Completable {
    g as CertificateResult

    // The cast throws for any result that is not a BearerAddResult. Because the when is used as an
    // expression, it compiles only if these two branches cover every BearerAddResult.
    val event = g as BearerAddResult
    return when (event) {
      is BearerAddFailed -> Completable.error(event.error)

      is BearerAddedSuccessfully -> {
        val addAlias = PublishMappingAddedAction(owner, mapping, event)

        // The binding is saved on subscription, not while this function builds the Completable.
        CompletableFromAction(addAlias)

      }
    }
  }
}
