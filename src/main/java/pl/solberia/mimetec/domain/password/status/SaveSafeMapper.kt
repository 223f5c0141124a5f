/*
 * Maps each history entry to its send through the holder's SendPasswordStatus, for the resend loop
 * in verify.
 */
package pl.solberia.mimetec.domain.password.status

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class SaveSafeMapper(private val holder: UnsentStatusSender) : Function<PasswordStatusData, Completable> {
    override fun apply(it: PasswordStatusData) = holder.sendPasswordStatus
        .send(it)
}
