/*
 * Discards the status value and emits a fresh plain object, so only each item's arrival is passed
 * on.
 */
package pl.solberia.mimetec.app.ui.managespace.normal

import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.SolberiaStatus

class IgnoreStatusMapper : Function<SolberiaStatus, Any> {

    override fun apply(solberiaStatus: SolberiaStatus): Any {
        return Object()
    }
}
