/*
 * Passes an authentication response on unchanged when the owner's registration-type validator
 * returns VALID. Otherwise the Single fails with WrongRegistrationForEnvironment.
 */
package pl.solberia.mimetec.domain.enroll

import app.auth.AuthenticateResponseData

class RegTypeValidationMapper(
  val owner: CredentialsEnrollment,
) : io.reactivex.rxjava3.functions.Function<AuthenticateResponseData, io.reactivex.rxjava3.core.Single<AuthenticateResponseData>> {
  override fun apply(response: AuthenticateResponseData): io.reactivex.rxjava3.core.Single<AuthenticateResponseData> {
    val result = owner.regTypeValidator.validate(response.regType)
    return if (result == EnrollRegTypeValidationResult.VALID) {
      io.reactivex.rxjava3.core.Single.just(response)
    } else {
      // The failing validation result is kept inside the exception, so whoever handles the error
      // can read which result it was.
      io.reactivex.rxjava3.core.Single.error(WrongRegistrationForEnvironment(result))
    }
  }
}
