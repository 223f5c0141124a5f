/*
 * Replaces a failed token refresh with a fixed-message error, so AddAccountErrorHandler's retry
 * never runs.
 */
package pl.solberia.mimetec.domain.cmd.administrator

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

@Suppress("FunctionName")
object RefreshTokenFailureMapper : Function<Throwable, Single<String>> {
    @Throws(Exception::class)
    override fun apply(t: Throwable): Single<String> = Single.error(Throwable("Refresh token failed"))
}
