/*
 * Broadcast receiver that schedules a root check when constructed. On each ROOT_CHECK broadcast
 * for a registered device, it runs three checks together: syncing root status from a fresh
 * evaluation, an admin-status task and a SELinux migration step. The three Completables are
 * merged, run on the background scheduler, and their results are ignored.
 */
package rootcheck

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.command3.StringEventListener
import device.receivers.FilteredReceiver
import domain.rx.subscribeIgnoring
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import pl.solberia.mimetec.app.service.SecurityCheckAlarmController
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.administrator.AdminStatusFlowTask
import pl.solberia.mimetec.domain.mtp.SelinuxMigrationSupplier

class RootCheckReceiver(
    private val service: SecurityCheckAlarmController,
    listener: StringEventListener
) : FilteredReceiver(listener) {

    init {
        // The empty observer swallows both completion and any scheduling error.
        service.scheduleRootCheck().subscribe(CallbackCompletableObserver(Functions.emptyConsumer(), Functions.EMPTY_ACTION))
    }

    override fun getIntentFilter(): IntentFilter =
        IntentFilter("pl.solberia.mimetec.intent.action.ROOT_CHECK")

    override fun onReceive(context: Context?, intent: Intent?) {
        // Unregistered devices skip every check; the type is compared by reference.
        if (service.regTypeProvider.repo.getRegistrationType() !== RegType.NOT_REGISTERED) {
            // rootCheck.evaluate() runs eagerly on the receiving thread while the merge is built,
            // whereas the deferred tasks are created only at subscription on the background
            // scheduler.
            Completable.mergeArray(
                service.handleRootStatus.syncStatus(service.rootCheck.evaluate()),
                CompletableDefer(AdminStatusFlowTask(0, service.handleActiveAdminApps)),
                CompletableDefer(SelinuxMigrationSupplier(service.verifySeLinuxStatus))
            )
                .subscribeOn(service.applicationScheduler.background())
                .subscribeIgnoring()
        }
    }
}
