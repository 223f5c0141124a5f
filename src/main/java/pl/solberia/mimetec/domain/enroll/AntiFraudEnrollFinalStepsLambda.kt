/*
 * Returns the completable built by the lazily created final steps component.
 */
package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.core.Completable

internal class AntiFraudEnrollFinalStepsLambda(private val owner: AntiFraudEnroll) :
    () -> Completable by {
        owner.finalStepsLazy.value.buildEnrollCompletable()
    }
