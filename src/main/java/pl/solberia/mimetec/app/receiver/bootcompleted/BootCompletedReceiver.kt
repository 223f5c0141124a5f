/*
 * On a broadcast, logs its action, then waits for the first event from waitForActivated. After
 * that it runs FlushSystemLogger, followed by ResolveDeviceCleanup through CompletableDefer, both
 * given RebootHandler's DeviceCommandDeps. The chain is subscribed on the background scheduler
 * rather than inside onReceive's own thread.
 */
package pl.solberia.mimetec.app.receiver.bootcompleted

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.Lazy
import dagger.android.AndroidInjection
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import app.command3.StringEventListener
import pl.solberia.mimetec.domain.cmd.device.FlushSystemLogger
import pl.solberia.mimetec.domain.cmd.device.ResolveDeviceCleanup
import pl.solberia.mimetec.domain.enroll.BusEventAwaiter
import domain.rx.andThenCompletable
import domain.rx.subscribeIgnoring
import rx.scheduler.SchedulerProvider
import javax.inject.Inject

class BootCompletedReceiver : BroadcastReceiver() {
    @Inject
    lateinit var scheduler: SchedulerProvider

    @Inject
    lateinit var broadcastLogger: StringEventListener

    @Inject
    lateinit var waitForActivated: BusEventAwaiter

    @Inject
    lateinit var controller: Lazy<RebootHandler>

    override fun onReceive(context: Context?, intent: Intent?) {
        AndroidInjection.inject(this, context)
        intent?.action?.also { broadcastLogger.onTextEvent(it) }
        // controller is a dagger Lazy, and get() is called only inside this block, so
        // RebootHandler is not built as the receiver starts. andThen keeps the flush ahead of the
        // cleanup.
        waitForActivated.awaitFirstEvent().andThenCompletable {
            with(controller.get().onDeviceRebooted) {
                CompletableFromAction(FlushSystemLogger(this))
                    .andThen(CompletableDefer(ResolveDeviceCleanup(this)))
            }
        }.subscribeOn(scheduler.background()).subscribeIgnoring()
    }
}
