/*
 * Filters statuses, passing only SolberiaStatus.ACTIVATED.
 */
package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.functions.Predicate
import pl.solberia.mimetec.domain.SolberiaStatus

object IsActivatedPredicate : Predicate<SolberiaStatus> {

  override fun test(it: SolberiaStatus): Boolean = it == SolberiaStatus.ACTIVATED
}
