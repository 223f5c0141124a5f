/*
 * Replaces any error from the registration wait with a new UnableToRemoveAccountException. The
 * original cause is discarded, and the singleton is shared by every caller.
 */
package pl.solberia.mimetec.feature.ixraria.domain.usecase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.feature.ixraria.data.exception.UnableToRemoveAccountException

object UnableToRemoveAccountMapper : Function<Throwable, CompletableSource> {
    override fun apply(error: Throwable): CompletableSource = Completable.error(UnableToRemoveAccountException())
}
