/*
 * Invokes the lazily created status collector and returns its completable unchanged.
 */
package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.core.Completable

internal class AntiFraudEnrollCollectStatusLambda(private val owner: AntiFraudEnroll) :
    () -> Completable by {
        owner.collectStatusLazy.value.invoke()
    }
