/*
 * Turns each battery broadcast into a status object, drops an exact repeat of the previous one,
 * and schedules the send decision on the battery thread group. The supplier is wrapped in a
 * deferred Completable, so its profile checks run only at subscription, on that group's scheduler,
 * rather than inside onReceive.
 */
package app.battery2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.battery.BatteryStatusParser
import app.battery3.BatteryStatusDto
import app.command3.StringEventListener
import domain.rx.runOnGroup
import domain.rx.subscribeIgnoring
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import pl.solberia.mimetec.core.shared.common.tool.rx.scheduler.ThreadManager

class BatteryStatusReceiver(
    val controller: BatteryController,
    val mapper: BatteryStatusParser,
    val broadcastLogger: StringEventListener
) : BroadcastReceiver() {
    var lastData: BatteryStatusDto? = null

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent == null) return
        val data = mapper.parseBatteryIntent(intent)
        // The duplicate check runs before lastData is updated, so identical consecutive broadcasts
        // start no send work.
        if (data == lastData) return
        lastData = data

        CompletableDefer(BatterySendSupplier(controller, data) as io.reactivex.rxjava3.functions.Supplier<io.reactivex.rxjava3.core.CompletableSource>)
            .runOnGroup(ThreadManager.ThreadGroup.BATTERY, controller.scheduler)
            .subscribeIgnoring()

        // The action is logged only when the intent carries one, after the send work has been
        // scheduled.
        intent.action?.let { broadcastLogger.onTextEvent(it) }
    }
}
