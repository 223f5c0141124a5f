/*
 * Checks the registration type of an acknowledge response with the service's validator. A VALID
 * result passes the same response on as a Single, and any other result fails it with
 * AcknowledgeSpecificationException.
 */
package pl.solberia.mimetec.domain.enroll

import registration2.AcknowledgeResponse
import pl.solberia.mimetec.domain.autoenroll.result.AcknowledgeSpecificationException

class AcknowledgeValidationMapper(
  val service: EnrollService,
) : io.reactivex.rxjava3.functions.Function<AcknowledgeResponse, io.reactivex.rxjava3.core.Single<AcknowledgeResponse>> {
  override fun apply(response: AcknowledgeResponse): io.reactivex.rxjava3.core.Single<AcknowledgeResponse> {
    val regType = response.registrationType
    val result = service.enrollRegTypeValidator.validate(regType)
    val single =
      if (result == EnrollRegTypeValidationResult.VALID) {
        io.reactivex.rxjava3.core.Single.just(response)
      } else {
        io.reactivex.rxjava3.core.Single.error(AcknowledgeSpecificationException())
      }
    return single
  }
}
