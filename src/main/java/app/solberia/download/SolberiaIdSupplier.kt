/*
 * Decides per call whether a download is needed. A stored non-null id yields an empty Maybe that
 * completes with no value, while null returns the download source's Maybe.
 */
package app.solberia.download

import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty

class SolberiaIdSupplier(
    val owner: SolberiaSyncContext
) : io.reactivex.rxjava3.functions.Supplier<io.reactivex.rxjava3.core.Maybe<*>> {

    override fun get(): io.reactivex.rxjava3.core.Maybe<*> {
        val solberiaId = owner.repo.fetchSolberiaId()
        return if (solberiaId != null) {
            MaybeEmpty.INSTANCE
        } else {
            owner.downloader.getSource()
        }
    }
}
