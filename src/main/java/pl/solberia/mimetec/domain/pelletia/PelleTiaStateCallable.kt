package pl.solberia.mimetec.domain.pelletia

import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.fixes.PelleTiaStateCallable as LostModeDueCallable

/**
 * Tells whether lost mode should be on: it is when already active, or when the failed attempts
 * have reached the policy's limit.
 */
class PelleTiaStateCallable(private val deps: PelleTiaDependencies3) : Callable<Boolean> {
    override fun call(): Boolean = LostModeDueCallable(1, deps).call() as Boolean
}
