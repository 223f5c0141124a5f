/*
 * Replaces any failure of the retry after a token refresh with a new fixed-message Throwable,
 * dropping the original error.
 */
package pl.solberia.mimetec.domain.cmd.administrator

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

@Suppress("FunctionName")
object AddAfterRefreshFailureMapper : Function<Throwable, Completable> {
    @Throws(Exception::class)
    override fun apply(t: Throwable): Completable = Completable.error(Throwable("Add account after refresh token failed"))
}
