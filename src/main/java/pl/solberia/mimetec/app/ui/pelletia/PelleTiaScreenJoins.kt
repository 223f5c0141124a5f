package pl.solberia.mimetec.app.ui.pelletia

import app.eventbus2.HardwareKeyBus
import app.eventbus2.StateBus
import app.security.PasswordValidator
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import fenbenia.PelleTiaInfo
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.eventbus.event.HardwareKey
import pl.solberia.mimetec.domain.pelletia.PelleTiaRepository
import rx.scheduler.SchedulerProvider
import app.phonecall.PhoneCallEventData

// The lost-mode screen reads the presenter's members under these names.

internal val PelleTiaPresenter.deviceManager: AdminApi get() = adminApi

internal val PelleTiaPresenter.hardwareKeyBus: HardwareKeyBus get() = hardwareKeyPressEventBus

internal val PelleTiaPresenter.schedulers: SchedulerProvider get() = scheduler

internal val PelleTiaPresenter.compositeDisposable: CompositeDisposable get() = disposables

/** The phone-call state bus, whose events PhoneCallStateMapper handles. */
internal val PelleTiaPresenter.eventBus: StateBus get() = phoneCallEventBus

internal val PelleTiaPresenter.pinVerifier: PasswordValidator get() = validateSecurityPassword

/** Re-reads the active lost-mode command into the view. */
internal fun PelleTiaPresenter.reconcile() = updateLockInfo()

/** Set once the lost-mode disable event has closed the screen (PelleTiaActionRunnable kind 0). */
internal val PelleTiaPresenter.dismissPelleTiaFlag: Boolean get() = isFinished

internal val PelleTiaPresenter.pelleTiaRepository: PelleTiaRepository get() = repo

/** The stored lost-mode command, null once lost mode is over. */
internal fun PelleTiaRepository.getPelleTia(): PelleTiaInfo? = activeCommand

/** The running top-application watch, the subscription startLockWatch and lockAndShowNumber keep. */
internal val PelleTiaPresenter.watchDisposable: Disposable? get() = pollingSubscription

/**
 * Polls the top application as lockAndShowNumber does after dialling: while lost mode is not dismissed, an application
 * outside the safe and installed packages runs the unlock action.
 */
internal fun PelleTiaPresenter.startLockWatch() {
    val subscription = (Single.fromCallable(SafePackagesCallable(0, this)) as Single<Set<String>>)
        .flatMapObservable(MembershipPollingMapper<Set<String>, String>(this))
        .filter(NotUnlockedPredicate(this))
        .subscribeOn(scheduler.ioScheduler())
        .doOnNext(LockActionConsumer(this))
        .retry()
        .subscribe()
    disposables.add(subscription)
    pollingSubscription = subscription
}

internal val HardwareKeyBus.events: PublishRelay<HardwareKey> get() = keyEvents

internal val StateBus.events: BehaviorRelay<PhoneCallEventData> get() = stateRelay

internal val PublishEventBus.subject: PublishRelay<PublishEventBus.Event> get() = relay

/** True when the entered code is the device's unlock password. */
internal fun PasswordValidator.verify(pin: String): Boolean = isPasswordAllowed(pin)

internal typealias EventBusFilter = NonBlankNumberPredicate
internal typealias EventBusCompletableMapper = PhoneCallStateMapper
internal typealias PublishEventKeySelector = EventIdentityMapper
internal typealias PublishEventGroupMapper = PelleTiaEventMapper
