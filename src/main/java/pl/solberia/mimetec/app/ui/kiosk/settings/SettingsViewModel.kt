/*
 * Holds the lock task helpers for the settings screens, the kiosk data and state streams taken
 * from KioskViewModel, and one shared disposables container. The click listeners clear that
 * container, add the settings package to lock task, and then call
 * scheduleRemoveSettingsFromLockTask.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import pl.solberia.mimetec.app.ui.kiosk.KioskViewModel
import domain.rx.disposeWith as addTo
import domain.rx.subscribeIgnoring

internal class SettingsViewModel(
    internal val addSettingsToLockTaskApps: SettingsDependencies,
    internal val removeSettingsFromLockTaskApps: RemoveSettingsFromLockTaskApps,
    model: KioskViewModel,
) : ViewModel() {
    internal val kioskModelLiveData = model.dataAlias
    internal val kioskStatusLiveData = model.stateAlias

    val disposables = CompositeDisposable()

    var isRootVisible: Boolean = false

    fun scheduleRemoveSettingsFromLockTask() {
        // After 10 seconds on the computation scheduler, DispatchRunnable kind 0 calls
        // allowSettingsInLockTask; calling this again cancels the previous timer and restarts the
        // wait.
        val lockTaskSettingsRemovalDelay = Completable.timer(10L, TimeUnit.SECONDS, Schedulers.computation()).doOnComplete(DispatchRunnable(0, this))

        with(disposables) {
            // clear() runs before the new subscription is added to the same container.
            clear()
            lockTaskSettingsRemovalDelay.subscribeIgnoring().addTo(this)
        }
    }
}
