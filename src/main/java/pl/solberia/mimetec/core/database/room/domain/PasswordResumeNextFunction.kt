/*
 * Builds the encryption step for the alias bytes. It first tries the keystore directly. If that
 * fails, ResumePasswordFunction retries with the same alias after preparing the keystore.
 */
package pl.solberia.mimetec.core.database.room.domain

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext

class PasswordResumeNextFunction(
    val owner: FetchRoomPassword
) : Function<ByteArray, SingleSource<Any?>> {
    override fun apply(alias: ByteArray): SingleSource<Any?> =
        SingleResumeNext(
            SingleFromCallable(
                EncryptPasswordOrLocationCallable(
                    caseIndex = 0,
                    target = owner,
                    argument = alias
                )
            ),
            ResumePasswordFunction<Any, Any>(
                owner = owner,
                alias = alias
            )
        )
}
