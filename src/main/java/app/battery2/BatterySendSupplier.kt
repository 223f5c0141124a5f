/*
 * Decides, when a deferred Completable is subscribed, whether a parsed battery status should be
 * sent. It compares the new condition and health with the active profile from the controller's
 * task component. It then returns either an empty Completable or one that sends the status.
 */
package app.battery2

import app.battery3.BatteryStatusDto
import app.enroll.SendOnStatusFunction
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable
import pl.solberia.mimetec.core.shared.common.data.model.status.battery.BatteryCondition

class BatterySendSupplier(
    val controller: BatteryController,
    val data: BatteryStatusDto
) : Supplier<Any> {
    override fun get(): Any {
        val current = controller.output.applyTask.getActiveProfile()

        val condition = data.condition
        // Nothing is sent when the condition is not important or nothing changed since the last status
        return if (condition == BatteryCondition.NOT_IMPORTANT ||
            (current != null && current.condition == condition && current.health == data.health)
        ) {
            // Reached when the condition is NOT_IMPORTANT, or when an active profile exists and
            // matches both condition and health; a null profile always falls through to sending.
            CompletableEmpty.INSTANCE
        } else {
            val sendBatteryStatus = controller.sendBatteryStatus
            // If the Maybe from firstActivated completes without a value, the resulting
            // Completable just completes and nothing is sent.
            MaybeFlatMapCompletable(
                sendBatteryStatus.observeActivated.firstActivated(),
                SendOnStatusFunction(sendBatteryStatus, data)
            )
        }
    }
}
