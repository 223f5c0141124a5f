package pl.solberia.mimetec.domain.enroll

import registration2.AcknowledgeResponse
import pl.solberia.mimetec.domain.autoenroll.result.AcknowledgeSpecificationException

class AcknowledgeValidationMapper(
  val service: EnrollService,
) : fb.o_2<AcknowledgeResponse, eb.g0_2<AcknowledgeResponse>> {
  override fun apply(response: AcknowledgeResponse): eb.g0_2<AcknowledgeResponse> {
    val regType = response.registrationType
    // The registration type from the acknowledge response must validate as VALID.
    val result = service.enrollRegTypeValidator.validate(regType)
    val single =
      if (result == EnrollRegTypeValidationResult.VALID) {
        eb.g0_2.h(response)
      } else {
        // Unlike credential validation, this error does not carry the validation result.
        eb.g0_2.f(AcknowledgeSpecificationException())
      }
    return single
  }
}
