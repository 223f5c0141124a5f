/*
 * Rx function that binds one URL, so any UpdateSource passed to apply is asked to fetch that same
 * URL.
 */
package pl.solberia.mimetec.domain.obtetec

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class UpdateByUrlFunction(private val url: String) : Function<UpdateSource, Single<UpdateResult>> {
    override fun apply(source: UpdateSource): Single<UpdateResult> = source.fetchUpdate(url)

}
