/*
 * Update source that does no work and at once emits IGNORED for any URL; UpdateSourceSupplier
 * builds one for registration types it does not list.
 */
package pl.solberia.mimetec.domain.obtetec

import io.reactivex.rxjava3.core.Single

class IgnoreUpdateSource : UpdateSource {
    override fun fetchUpdate(url: String): Single<UpdateResult> {
        return Single.just(UpdateResult.IGNORED)
    }
}
