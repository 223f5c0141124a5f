package pl.solberia.mimetec.domain.pelletia

import io.reactivex.rxjava3.functions.Predicate

/**
 * Lets the start-up chain go on only when lost mode should be on.
 */
class PelleTiaStatePredicate(private val deps: PelleTiaDependencies3) : Predicate<Boolean> {
    override fun test(due: Boolean): Boolean = due
}
