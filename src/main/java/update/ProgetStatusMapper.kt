package update

import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.SolberiaStatus

/**
 * The tasks after an update run only on an activated device.
 */
object ProgetStatusMapper : Function<SolberiaStatus, Boolean> {
    override fun apply(status: SolberiaStatus): Boolean = status == SolberiaStatus.ACTIVATED
}
