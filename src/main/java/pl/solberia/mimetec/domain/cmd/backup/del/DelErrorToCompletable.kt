/*
 * Recovers from a delete command error by deferring the decision to DelFallbackSupplier, so the
 * installed check runs only on error.
 */
package pl.solberia.mimetec.domain.cmd.backup.del

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

internal class DelErrorToCompletable(
    private val owner: BackupProfileDel
) : Function<Throwable, Completable> {

    override fun apply(it: Throwable): Completable =
        Completable.defer(DelFallbackSupplier(owner, it))
}
