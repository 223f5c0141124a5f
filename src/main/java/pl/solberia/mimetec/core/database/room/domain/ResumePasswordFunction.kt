/*
 * Serves as the fallback after a failed encryption. It waits for the keystore's
 * deferredCompletable to complete, then runs the same case-0 encryption again.
 */
package pl.solberia.mimetec.core.database.room.domain

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

class ResumePasswordFunction<T, R>(
    val owner: FetchRoomPassword,
    val alias: ByteArray
) : Function<Throwable, Single<Any?>> {

    /**
     * The original throwable is dropped. A failure in the preparation or in the second attempt is
     * not caught here and reaches the subscriber.
     */
    override fun apply(ignoredThrowable: Throwable): Single<Any?> =
        owner.keystore
            .deferredCompletable()
            .andThen(
                SingleFromCallable(
                    EncryptPasswordOrPolicyCallable(
                        caseIndex = 0,
                        target = owner,
                        argument = alias
                    )
                )
            )
}
