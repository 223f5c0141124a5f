/*
 * Rewraps a removeAllAccounts failure with the original message appended, so a null message shows
 * as "null".
 */
package pl.solberia.mimetec.domain.cmd.administrator

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

@Suppress("FunctionName")
object RemoveAccountFailureMapper : Function<Throwable, Completable> {
    @Throws(Exception::class)
    override fun apply(e: Throwable): Completable = Completable.error(Throwable("Remove existing account failed - ${e.message}"))
}
