package pl.solberia.mimetec.domain.cmd.cloudmessaging

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.pelletia.PelleTiaDependencies3

/**
 * Kind 1 (PelleTiaFlatMapper, when the failed password attempts reach the lost-mode policy's
 * limit) records that the limit was reached before lost mode is enabled, so later checks find the
 * repository active until resetPelleTia or unlock drops the mark.
 */
class ActionRunnable(private val kind: Int, private val target: Any) : Action {
    override fun run() {
        (target as PelleTiaDependencies3).repo.setMaxPasswordAttemptsReached()
    }
}
