/*
 * Action whose kind picks the work: 0 invokes target as a no-argument function, and any other
 * value calls scheduleSyncOnFailure on it.
 */
package pl.solberia.mimetec.domain.cmd

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.sync.RegisterPlayIntegrityListener

class CallbackRunnable(val kind: Int, val target: Any): Action {
    override fun run() {
        when(kind) {
            0 -> (target as () -> Any?).invoke()
            else -> (target as RegisterPlayIntegrityListener).scheduleSyncOnFailure()
        }
    }
}
