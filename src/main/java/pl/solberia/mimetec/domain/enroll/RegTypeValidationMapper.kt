package pl.solberia.mimetec.domain.enroll

import app.auth.AuthenticateResponseData

class RegTypeValidationMapper(
  val owner: CredentialsEnrollment,
) : fb.o_2<AuthenticateResponseData, eb.g0_2<AuthenticateResponseData>> {
  override fun apply(response: AuthenticateResponseData): eb.g0_2<AuthenticateResponseData> {
    val result = owner.enrollRegTypeValidator.validate(response.regType)
    // Only VALID passes; any other result fails with WrongRegistrationForEnvironment carrying that
    // result.
    return if (result == EnrollRegTypeValidationResult.VALID) {
      eb.g0_2.h(response)
    } else {
      eb.g0_2.f(WrongRegistrationForEnvironment(result))
    }
  }
}
