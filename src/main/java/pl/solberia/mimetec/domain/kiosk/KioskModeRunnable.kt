/*
 * Runs one of two actions chosen by mode; zero expects a KioskService, as in KioskDisableSupplier.
 */
package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.mtp.MtpDependencies

internal class KioskModeRunnable(private val mode: Int, private val target: Any) : Action {

    override fun run() {
        // Non-zero modes mark the password status SAFE, and a mismatched target throws a
        // ClassCastException.
        when (mode) {
            0 -> (target as KioskService).run { eventBus.publish(PublishEventBus.Event.KIOSK_MODE_DISABLE) }
            else -> (target as MtpDependencies).run { databasePort.mtpStatusDao().setPasswordStatus(Status.SAFE) }
        }
    }
}
