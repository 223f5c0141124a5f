/*
 * Passes only bus events that are bearer-remove results for the given bearer uuid. Items that are
 * not a CertificateResult throw on the cast.
 */
package pl.solberia.mimetec.feature.certificates.valvorio.domain

import certificates.dto.BearerRemoveResult
import certificates.dto.CertificateResult
import io.reactivex.rxjava3.functions.Predicate

class RemoveEventUuidPredicate(private val uuid: String) :
  Predicate<Any> {

  override fun test(addEvent: Any): Boolean {
    addEvent as CertificateResult
    return addEvent is BearerRemoveResult && addEvent.bearerUUID == uuid
  }
}
