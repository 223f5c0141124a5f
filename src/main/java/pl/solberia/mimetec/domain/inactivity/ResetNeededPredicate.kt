/*
 * Lets any item through only while the PelleTia switch is off; the item itself is never inspected.
 */
package pl.solberia.mimetec.domain.inactivity

import io.reactivex.rxjava3.functions.Predicate

class ResetNeededPredicate<T : Any>(private val work: InactivityWork) : Predicate<T> {
    override fun test(t: T): Boolean {
        return !work.inactivityPelleTiaRepo.isEnabled()
    }
}
