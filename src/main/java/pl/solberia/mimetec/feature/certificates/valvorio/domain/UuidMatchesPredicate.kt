/*
 * Passes any bus result, add or remove, whose certificate UUID equals the given string. Other
 * types throw on the cast.
 */
package pl.solberia.mimetec.feature.certificates.valvorio.domain

import certificates.dto.CertificateResult
import io.reactivex.rxjava3.functions.Predicate

class UuidMatchesPredicate(private val uuid: String) :
  Predicate<Any> {

  override fun test(addEvent: Any): Boolean {
    addEvent as CertificateResult
    return addEvent.certificateUUID == uuid
  }
}
