package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.core.Maybe
import pl.solberia.mimetec.domain.SolberiaStatus
import pl.solberia.mimetec.domain.SolberiaStatusBus

/**
 * Waits for the app to be activated: the Maybe succeeds with the first ACTIVATED status that the
 * status bus publishes.
 */
class ActivatedStatusProvider(private val solberiaEventBus: SolberiaStatusBus) {

    fun firstActivated(): Maybe<SolberiaStatus> =
        solberiaEventBus.statusStream()
            .filter { it == SolberiaStatus.ACTIVATED }
            .firstElement()
}
