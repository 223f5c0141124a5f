/*
 * Turns an authentication response into a completable that stores it with the given credentials.
 * Nothing is written until that completable is subscribed, and the writes repeat on each
 * subscription.
 */
package pl.solberia.mimetec.domain.enroll

import app.auth.AuthenticateResponseData
import pl.solberia.mimetec.core.shared.common.data.model.enroll.CredentialsDto

class StoreAuthResponseMapper(
    val owner: CredentialsEnrollment,
    val credentials: CredentialsDto
) : io.reactivex.rxjava3.functions.Function<AuthenticateResponseData, io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction> {

    override fun apply(it: AuthenticateResponseData) =
        io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(StoreAuthResponseRunnable(owner, credentials, it))

}
