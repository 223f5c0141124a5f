/*
 * Passes only bus events that are bearer-add results for the given bearer uuid.
 */
package pl.solberia.mimetec.feature.certificates.valvorio.domain

import certificates.dto.BearerAddResult
import certificates.dto.CertificateResult
import io.reactivex.rxjava3.functions.Predicate

class AddEventUuidPredicate(private val uuid: String) :
  Predicate<Any> {

  override fun test(addEvent: Any): Boolean {
    // Input that is not a CertificateResult throws here instead of returning false.
    addEvent as CertificateResult
    return addEvent is BearerAddResult && addEvent.bearerUUID == uuid
  }
}
