/*
 * Passes any bus result, add or remove, whose certificate UUID equals the uuid of the given
 * profile info.
 */
package pl.solberia.mimetec.feature.certificates.valvorio.domain

import certificates.dto.CertificateResult
import io.reactivex.rxjava3.functions.Predicate
import profile.model.ProfileInfoDto

class CertificateMatchesPredicate(
  private val certificate: ProfileInfoDto,
) :
  Predicate<Any> {

  override fun test(addEvent: Any): Boolean {
    addEvent as CertificateResult
    return addEvent.certificateUUID == certificate.uuid
  }
}
