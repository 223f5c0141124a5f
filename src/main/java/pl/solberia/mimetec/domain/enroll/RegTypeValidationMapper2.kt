package pl.solberia.mimetec.domain.enroll

import app.auth.AuthenticateResponseData

class RegTypeValidationMapper2<T, R>(
    val owner: RegistrationEnrollFlow
) : fb.o_2<AuthenticateResponseData, eb.g0_2<AuthenticateResponseData>> {

    /**
     * Only VALID passes the response through; any other result becomes
     * WrongRegistrationForEnvironment, which carries that result.
     */
    override fun apply(response: AuthenticateResponseData): eb.g0_2<AuthenticateResponseData> =
        owner.regTypeValidator.validate(response.regType).let { result ->
            if (result == EnrollRegTypeValidationResult.VALID) eb.g0_2.h(response)
            else eb.g0_2.f(WrongRegistrationForEnvironment(result))
        }

}
