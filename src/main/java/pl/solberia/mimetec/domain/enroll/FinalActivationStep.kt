/*
 * Completable factory returning the lazily resolved final activation flow's Completable; unlike
 * its siblings, it takes no emitter.
 */
package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.core.Completable

internal class FinalActivationStep(
    private val enroll: Enroll,
) : () -> Completable {
    override fun invoke(): Completable {
        return enroll.finalActivationSteps.value.buildEnrollCompletable()
    }
}
