/*
 * Drives the lock screen. It keeps the current lock command, pushes its title, contact state and
 * controls to an optional view, throttles user actions, and switches outgoing calls for certain
 * registration types. When a number is called, lockAndShowNumber marks a call as pending and
 * starts a background polling stream. That stream is built from the safe-package set, retried on
 * error and tracked in disposables, and it replaces any earlier poll. The listeners and actions
 * that receive the presenter read and change view, lockInfo, isPendingSuccess and isFinished.
 */
package pl.solberia.mimetec.app.ui.pelletia

import app.emergency.EmergencyNumberConfig
import fenbenia.PelleTiaInfo
import dagger.Lazy
import app.eventbus2.HardwareKeyBus
import app.eventbus2.StateBus
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import app.permission4.PermissionTaskContext
import app.devicecontrol.DateTimeFormatter as VersionApi
import pl.solberia.mimetec.app.PowerManagementApi
import pl.solberia.mimetec.core.database.api.DatabaseOutputAdapter as DatabaseSetup
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.pelletia.PelleTiaPhotoSender
import pl.solberia.mimetec.domain.pelletia.PelleTiaRepository
import pl.solberia.mimetec.domain.pelletia.OnUnlockSuccess
import pl.solberia.mimetec.feature.applications.device.api.ApplicationsOutputAdapter
import app.model.RealmPolicyStorage
import rx.scheduler.SchedulerProvider
import app.security.PasswordValidator
import api.ViewApi as ApplicationManager

class PelleTiaPresenter(
    val viewApi: ApplicationManager,
    val repo: PelleTiaRepository,
    val takePhoto: PelleTiaPhotoSender,
    val calendarApi: VersionApi,
    val scheduler: SchedulerProvider,
    val publishEventBus: PublishEventBus,
    val phoneCallEventBus: StateBus,
    val hardwareKeyPressEventBus: HardwareKeyBus,
    val validateSecurityPassword: PasswordValidator,
    val onUnlockSuccessLazy: Lazy<OnUnlockSuccess>,
    val observeTopApplicationLazy: Lazy<UsageStatsHolder>,
    val safePackages: Set<String>,
    val applicationsPort: ApplicationsOutputAdapter,
    val rejectCallWithWhitelist: EmergencyNumberConfig,
    val mdmPackageName: String,
    val grantPermissionsToAppIfNeeded: PermissionTaskContext,
    val regTypeProvider: RegTypeProvider,
    val policyRepo: RealmPolicyStorage,
    val adminApi: AdminApi,
    val powerManagementApi: PowerManagementApi,
    val databasePort: DatabaseSetup
) {
    /**
     * Read once at construction, so later changes to admin status are not reflected here.
     */
    val isAdminDevice: Boolean = adminApi.isAdminActive()
    /**
     * This is null when there is no active policy or it has no functionality section.
     */
    var policyConfig = policyRepo.getActivePolicy()?.functionality

    /**
     * Epoch milliseconds of the last action that runAction let through. The value 0 means no
     * action has run yet.
     */
    var lastActionTime = 0L

    val disposables = CompositeDisposable()
    /**
     * The current polling stream started by lockAndShowNumber. It is also held in disposables, so
     * clearing that composite stops it.
     */
    var pollingSubscription: Disposable? = null

    /**
     * Null while no view is attached. Every view call in this class uses a safe call, so it is
     * skipped in that state.
     */
    var view: PelleTiaView? = null

    var lockInfo: PelleTiaInfo? = null

    /**
     * True while a call started by lockAndShowNumber awaits its outcome. While it is true,
     * dismissIfAllowed hides loading only when forced.
     */
    var isPendingSuccess = false

    var isFinished = false


    /**
     * Only anti-fraud and device-owner registrations change outgoing calls. Other types do nothing.
     */
    fun setAdminLockEnabled(enable: Boolean) {
        val regType = regTypeProvider.repo.getRegistrationType()
        when (regType) {
            RegType.ANTI_FRAUD,
            RegType.AFW_DEVICE_OWNER -> {
                // The flag is inverted relative to the admin call: enable = true clears the
                // calls-disabled state, and false sets it.
                if (enable) {
                    adminApi.setCallsDisabled(false)
                } else {
                    adminApi.setCallsDisabled(true)
                }
            }
            else -> return
        }
    }

    /**
     * Synchronized on the presenter, so two updateLockInfo calls cannot interleave their
     * repository read and view updates.
     */
    @Synchronized
    fun updateLockInfo() {
        // lockInfo is replaced even when the repository returns null, and in that case the view is
        // finished.
        lockInfo = repo.activeCommand
        lockInfo?.let {
            view?.showTitle(it.message)

            // A null or empty details value selects the no-contact message.
            if (!it.details.isNullOrEmpty()) {
                view?.showContactMessage()
            } else {
                view?.showNoContactMessage()
            }

            if (it.isBuiltinPelleTiaType) {
                view?.showAdminControls()
            } else {
                view?.showUnlocked()
            }
        } ?: run {
            view?.finish()
        }
    }

    /**
     * Hides loading only while the screen is not finished, and then only if the call is forced or
     * no call is pending. For example, with isPendingSuccess true and force false, loading stays
     * shown.
     */
    fun dismissIfAllowed(force: Boolean) {
        if (!this.isFinished && (force || !this.isPendingSuccess)) {
            view?.hideLoading()
        }
    }

    /**
     * Lock task is entered only when the admin API allows it. Any error from the view is
     * swallowed.
     */
    fun startLockTaskIfAllowed() {
        if (adminApi.isLockTaskAllowed()) {
            try {
                view?.startLockTask()
            } catch (th: Throwable) {
                // Failures to enter lock task mode are ignored
            }
        }
    }

    fun runAction(function: kotlin.jvm.functions.Function0<Unit?>) {
        // Runs the action only if more than 1000 ms have passed since the last accepted one. For
        // example, if the last action ran at 5000, a call at 5900 or 6000 is dropped and one at
        // 6001 runs. Dropped calls do not move the timestamp.
        if (System.currentTimeMillis() - 1000 > lastActionTime) {
            lastActionTime = System.currentTimeMillis()
            function()
        }
    }

    fun lockAndShowNumber(number: String) {
            val presenter = this

            val w = presenter.view
            // Without a view, the number is not called and no polling starts.
            if (w != null) {
                presenter.isPendingSuccess = true

                // Calls are allowed before dialing, but only for the registration types that
                // setAdminLockEnabled handles.
                presenter.setAdminLockEnabled(true)

                w.callNumber(number)

                val currentPolling = presenter.pollingSubscription
                val compositeDisposable = presenter.disposables
                if (currentPolling != null) {
                    // Any earlier polling subscription is removed from the composite, which
                    // disposes it, before being replaced. Errors there are ignored.
                    runCatching { compositeDisposable.remove(currentPolling) }
                }
                // Reads the safe-package set once and turns it into an observable via
                // MembershipPollingMapper. Items that NotUnlockedPredicate rejects are dropped,
                // and the rest go to LockActionConsumer, all subscribed on the io scheduler.
                // retry() resubscribes after any error without limit, which reads the set again.
                val subscription = (Single.fromCallable(SafePackagesCallable(0, presenter)) as Single<Set<String>>)
                    .flatMapObservable(MembershipPollingMapper<Set<String>, String>(presenter))
                    .filter(NotUnlockedPredicate(presenter))
                    .subscribeOn(presenter.scheduler.ioScheduler())
                    .doOnNext(
                        LockActionConsumer(
                            presenter
                        )
                    )
                    .retry()
                    .subscribe()
                compositeDisposable.add(subscription)
                // Kept so the next call can remove this subscription before adding its own.
                presenter.pollingSubscription = subscription
            }
    }
}
