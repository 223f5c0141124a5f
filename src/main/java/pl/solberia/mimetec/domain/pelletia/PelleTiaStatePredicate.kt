package pl.solberia.mimetec.domain.pelletia

import io.reactivex.rxjava3.functions.Predicate

/**
 * Lets the start-up status send go on only when some lost mode is active (the types read by
 * GetPelleTiaCallable are not empty).
 */
class PelleTiaStatePredicate(private val deps: PelleTiaSendDependencies) : Predicate<Any> {
    override fun test(types: Any): Boolean = (types as List<*>).isNotEmpty()
}
