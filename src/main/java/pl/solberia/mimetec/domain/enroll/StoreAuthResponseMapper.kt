package pl.solberia.mimetec.domain.enroll

import app.auth.AuthenticateResponseData
import pl.solberia.mimetec.core.shared.common.data.model.enroll.CredentialsDto

class StoreAuthResponseMapper<T, R>(
    val owner: CredentialsEnrollment,
    val credentials: CredentialsDto
) : fb.o_2<AuthenticateResponseData, io.reactivex.rxjava3.internal.operators.completable.f_2> {

    /**
     * The auth response is handed to StoreAuthResponseRunnable, which does the saving.
     */
    override fun apply(it: AuthenticateResponseData) =
        io.reactivex.rxjava3.internal.operators.completable.f_2(StoreAuthResponseRunnable(owner, credentials, it))

}
