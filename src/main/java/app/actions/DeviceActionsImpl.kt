/*
 * Serves device-control requests by turning each one into an intent, a direct system call or an
 * RxJava Completable that wraps a runnable built from this object. The fire-and-forget methods
 * subscribe their Completable on the I/O scheduler and do not wait for it. The methods that return
 * a Completable leave subscribing to the caller. The PelleTia pair shares state on the alarm
 * helper: enabling creates one subscription to its relay when none is recorded, and disabling
 * drops that record and clears the helper's disposables.
 */
package app.actions

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import app.devicecontrol.CredentialsController
import app.management.ApplicationManager
import domain.rx.subscribeIgnoring
import io.reactivex.rxjava3.internal.observers.EmptyCompletableObserver
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext
import pl.solberia.mimetec.app.ui.dialog.antifraud.CleanAntiFraudDialogActivity
import pl.solberia.mimetec.app.ui.pelletia.AlarmActionCompletableMapper
import pl.solberia.mimetec.app.ui.pelletia.PelleTiaAlarmHelper
import pl.solberia.mimetec.core.shared.common.data.model.enroll.CredentialsDto
import pl.solberia.mimetec.device.tool.BuildVersion
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.password.PasswordChangeType
import rx.scheduler.SchedulerProvider

class DeviceActionsImpl(val context: Context, val scheduler: SchedulerProvider, val packageManager: PackageManager, val publishEventBus: PublishEventBus, val pelleTiaManager: PelleTiaAlarmHelper, val activityManager: ActivityManager, val applicationsPort: ApplicationManager, val adminApi: AdminApi) : CredentialsController {
    override fun scheduleSync() {
        // The runnable executes on the I/O scheduler, so this method returns before the work is
        // done.
        val c = CompletableFromAction(AntiFraudRunnable(0, this)).subscribeOn(scheduler.ioScheduler())
        c.subscribeIgnoring()
    }

    /**
     * Returns false when the package has no launch intent. Otherwise it adds the launcher category
     * and starts the intent, and the return inside let exits the method with true.
     */
    override fun launchApp(packageName: String): Boolean {
        val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
        return launchIntent?.let {
            it.addCategory(Intent.CATEGORY_LAUNCHER)
            context.startActivity(it)
            return true
        } ?: false
    }

    override fun requestPasswordChange(type: PasswordChangeType) {
        val c = CompletableFromAction(PasswordChangeRunnable(0, this, type)).subscribeOn(scheduler.ioScheduler())
        c.subscribeIgnoring()
    }

    override fun openDisableSupport() {
        // NEW_TASK is required because context may not be an activity when starting a screen from
        // it.
        context.startActivity(Intent("pl.solberia.mimetec.action.DISABLE_SOLBERIA_MDM_SUPPORT_ACTIVITY")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * The Completable is cold: nothing runs until the caller subscribes, and no scheduler is set
     * here.
     */
    override fun disableSupportFlow(): CompletableFromAction {
        return CompletableFromAction(PublishEventRunnable(0, this))
    }

    override fun refreshState(): CompletableFromAction {
        return CompletableFromAction(MeltaTraRunnable(this))
    }

    override fun dialNumber(number: String): CompletableResumeNext {
        // If the dial runnable fails, the error goes to ErrorToCompletable, together with the same
        // number, to supply the Completable that runs instead.
        return CompletableResumeNext(CompletableFromAction(CallLaunchRunnable(0, this, number)), ErrorToCompletable(this, number))
    }

    override fun enablePelleTia() {
        val manager = pelleTiaManager
        // Locking on the helper keeps two concurrent enables from both seeing no observer and
        // subscribing twice.
        synchronized(manager) {
            // Subscribe to the alarm trigger only once, then fire it.
            if (manager.completableObserver == null) {
                val observeScheduler = manager.scheduler.ioScheduler()
                // Each relay value is mapped to a Completable by AlarmActionCompletableMapper.
                // onErrorComplete turns an error from that chain into completion.
                val subscription = manager.relay.observeOn(observeScheduler)
                        .flatMapCompletable(AlarmActionCompletableMapper(manager)).onErrorComplete().subscribe()
                // The stored observer marks that the subscription exists. Adding it to disposables
                // lets disablePelleTia dispose it.
                manager.completableObserver = subscription as EmptyCompletableObserver
                manager.disposables.add(subscription)
            }
            // Each call pushes one value, so every enable triggers the alarm action once.
            manager.relay.accept(Any())
        }
    }

    override fun scheduleTask() {
        val c = CompletableFromAction(MessageDialogRunnable(0, this)).subscribeOn(scheduler.ioScheduler())
        c.subscribeIgnoring()
    }

    override fun showAntiFraudDialog(message: String) {
        // The message travels in the "message extra" extra for the dialog activity to read.
        context.startActivity(Intent(context, CleanAntiFraudDialogActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("message extra", message))
    }

    override fun prepareReset(): CompletableFromAction {
        return CompletableFromAction(LocationRejectRunnable(0, this))
    }

    override fun startRemoteSupport() {
        // Application state is updated before the remote support app is started.
        applicationsPort.getApplicationState().update()
        // setPackage limits the intent to that single package.
        context.startActivity(Intent("pl.solberia.remote.action.START_SUPPORT_ACTIVITY")
                .setPackage("pl.solberia.remote")
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun waitForDelay(seconds: Int): CompletableFromAction {
        // The delay in seconds is passed to the runnable. Nothing waits until the caller
        // subscribes.
        return CompletableFromAction(AlarmOverlayRunnable(this, seconds))
    }

    override fun saveCredentials(dto: CredentialsDto?) {
        val c = CompletableFromAction(EnrollRunnable(0, dto, this)).subscribeOn(scheduler.ioScheduler())
        c.subscribeIgnoring()
    }

    override fun isBackgroundRestricted(): Boolean {
        // ActivityManager.isBackgroundRestricted exists from API 28; older versions report false.
        return if (BuildVersion.isAtLeastApi28()) {
            activityManager.isBackgroundRestricted
        } else false
    }

    override fun disablePelleTia() {
        val manager = pelleTiaManager
        // Clearing the disposables disposes the alarm subscription, so the next enablePelleTia
        // subscribes afresh. The event is published even when no subscription existed.
        if (manager.completableObserver != null) {
            manager.completableObserver = null
            manager.disposables.clear()
        }
        publishEventBus.publish(PublishEventBus.Event.LOST_MODE_DISABLE)
    }
}
