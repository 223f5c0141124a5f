/*
 * Common contract for update strategies: given a URL, return a Single of the outcome.
 */
package pl.solberia.mimetec.domain.obtetec

import io.reactivex.rxjava3.core.Single

interface UpdateSource {
    fun fetchUpdate(url: String): Single<UpdateResult>
}
