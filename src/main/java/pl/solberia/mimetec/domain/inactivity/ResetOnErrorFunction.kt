/*
 * Recovers from any error in the reset chain by running MmsActionRunnable with the work holder;
 * the throwable itself is neither inspected nor logged.
 */
package pl.solberia.mimetec.domain.inactivity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import mms.MmsActionRunnable

class ResetOnErrorFunction(private val work: InactivityWork) : Function<Throwable, Completable> {
    override fun apply(t: Throwable): Completable {
        return Completable.fromAction(MmsActionRunnable(1, work))
    }
}
