/*
 * Callable whose kind picks the lookup: 0 reads the USB debug config through an MtpStatusManager,
 * and any other value returns the PortHolder task controller's non-null name.
 */
package pl.solberia.mimetec.domain.mtp

import java.util.concurrent.Callable
import app.reactive.PortHolder

class MtpCallable(private val kind: Int, private val target: Any) : Callable<Any?> {
    override fun call(): Any? = when(kind) {
       0 -> (target as MtpStatusManager).databasePort.logger.getUsbDebugConfig()
       else -> (target as PortHolder).inputPort.getTaskController().getName()!!
    }
}
