/*
 * Passes an authentication response on only when its registration type validates as VALID. Any
 * other result becomes a WrongRegistrationForEnvironment error carrying that result, so later
 * stages are skipped.
 */
package pl.solberia.mimetec.domain.enroll

import app.auth.AuthenticateResponseData

class RegTypeValidationMapper2(
    val owner: RegistrationEnrollFlow
) : io.reactivex.rxjava3.functions.Function<AuthenticateResponseData, io.reactivex.rxjava3.core.Single<AuthenticateResponseData>> {

    override fun apply(response: AuthenticateResponseData): io.reactivex.rxjava3.core.Single<AuthenticateResponseData> =
        owner.regTypeValidator.validate(response.regType).let { result ->
            if (result == EnrollRegTypeValidationResult.VALID) io.reactivex.rxjava3.core.Single.just(response)
            else io.reactivex.rxjava3.core.Single.error(WrongRegistrationForEnvironment(result))
        }

}
