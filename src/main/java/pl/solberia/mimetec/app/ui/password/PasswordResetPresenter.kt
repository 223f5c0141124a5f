/*
 * Holds the state of one password change flow and the kiosk steps around it. The activity sets
 * view and passwordChangeType, then subscribes switchKioskForPasswordChange, waitForPasswordChange
 * and switchKioskForContinuation in that order. The two kiosk steps use the same check, so a
 * settings package added for the change is removed afterwards.
 */
package pl.solberia.mimetec.app.ui.password

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.kiosk.KioskRepository
import pl.solberia.mimetec.domain.locktask.LockTaskApi
import pl.solberia.mimetec.domain.password.PasswordChangeType
import pl.solberia.mimetec.feature.applications.device.api.ApplicationsOutputAdapter
import rx.scheduler.SchedulerProvider

class PasswordResetPresenter @Inject constructor(
    private val eventBus: PublishEventBus,
    val scheduler: SchedulerProvider,
    private val lockTaskApi: LockTaskApi,
    private val kioskRepo: KioskRepository,
    private val applicationsPort: ApplicationsOutputAdapter
) {

    /**
     * Null before onCreate and after onDestroy; every caller uses ?., so view calls made then do
     * nothing.
     */
    var view: PasswordChangeView? = null
    var passwordChangeType: PasswordChangeType? = null
    /**
     * The activity increments this on each resume and finishes once it is already at least 1.
     */
    var resumeCount = 0
    val disposables = CompositeDisposable()

    /**
     * Switches kiosk configuration for the password change
     */
    fun switchKioskForPasswordChange(): Completable = Completable.fromAction {
        // Missing kiosk data or a disabled kiosk leaves lock task untouched, and the step just
        // completes.
        kioskRepo.getData()?.let {
            if (it.enabled) {
                val whitelist = it.apps
                applicationsPort.getApplicationState()
                    .refresh()

                // The package is added only when the whitelist lacks it, so the matching removal
                // never takes away a package the kiosk itself allows.
                if (!whitelist.contains("com.android.settings")) {
                    applicationsPort.getApplicationState()
                        .refresh()

                    lockTaskApi.addLockTaskPackage(
                        "com.android.settings"
                    )
                }
            }
        }
    }

    /**
     * Waits for the change password response
     */
    fun waitForPasswordChange(): Completable =
        eventBus.relay
            .filter(PasswordChangedFilter)
            .firstElement()
            .ignoreElement()

    /**
     * Switch kiosk configuration for continuation
     */
    fun switchKioskForContinuation(): Completable = Completable.fromAction {
        kioskRepo.getData()?.let {
            if (it.enabled) {
                val whitelist = it.apps
                applicationsPort.getApplicationState()
                    .refresh()

                if (!whitelist.contains("com.android.settings")) {
                    applicationsPort.getApplicationState()
                        .refresh()

                    // Undoes the add in switchKioskForPasswordChange under the same whitelist
                    // condition.
                    lockTaskApi.removeLockTaskPackage(
                        "com.android.settings"
                    )
                }
            }
        }
    }
}
