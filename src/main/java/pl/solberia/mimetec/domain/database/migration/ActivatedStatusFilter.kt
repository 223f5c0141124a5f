/*
 * Passes only the ACTIVATED status, so DispatchingAction acts only when the first reported status
 * is activated.
 */
package pl.solberia.mimetec.domain.database.migration

import io.reactivex.rxjava3.functions.Predicate
import pl.solberia.mimetec.domain.SolberiaStatus

object ActivatedStatusFilter : Predicate<SolberiaStatus> {
    override fun test(status: SolberiaStatus) = status == SolberiaStatus.ACTIVATED
}
