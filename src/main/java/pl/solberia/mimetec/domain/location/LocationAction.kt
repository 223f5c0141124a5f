package pl.solberia.mimetec.domain.location

import io.reactivex.rxjava3.internal.operators.completable.CompletableAndThenCompletable

interface LocationAction {

    /**
     * The result is two Completable steps run one after the other.
     */
    operator fun invoke(): CompletableAndThenCompletable

}
