package app.download2

import java.util.concurrent.Callable
import kiosk.actions.DisableKioskUseCase

/**
 * kind selects what is read: 1 is the kiosk data of a DisableKioskUseCase (the value that its
 * disable step waits for).
 */
class ResponseCallable(val kind: Int, val target: Any) : Callable<Any?> {
    override fun call(): Any? = when (kind) {
        1 -> (target as DisableKioskUseCase).kioskRepository.getData()
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
