/*
 * Stateless mapping from a bus remove result to a Completable. A failed removal errors with the
 * event's error, and a successful one completes at once.
 */
package pl.solberia.mimetec.feature.certificates.valvorio.domain

import certificates.dto.BearerRemoveFailed
import certificates.dto.BearerRemoveResult
import certificates.dto.BearerRemovedSuccessfully
import certificates.dto.CertificateResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty

object RemoveEventToCompletable : Function<Any, Completable> {
  override fun apply(g: Any): Completable {
    g as CertificateResult

    // Any CertificateResult that is not a BearerRemoveResult throws on this cast. The when
    // expression compiles only because its two branches cover every BearerRemoveResult.
    val event = g as BearerRemoveResult
    return when (event) {
      is BearerRemoveFailed -> Completable.error(event.error)

      is BearerRemovedSuccessfully -> CompletableEmpty.INSTANCE

    }
  }
}
