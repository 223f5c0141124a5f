package pl.solberia.mimetec.app.ui.pelletia

import app.eventbus2.HardwareKeyBus
import app.eventbus2.StateBus
import app.security.PasswordValidator
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.disposables.CompositeDisposable
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.eventbus.event.HardwareKey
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

internal val HardwareKeyBus.events: PublishRelay<HardwareKey> get() = keyEvents

internal val StateBus.events: BehaviorRelay<PhoneCallEventData> get() = stateRelay

internal val PublishEventBus.subject: PublishRelay<PublishEventBus.Event> get() = relay

/** True when the entered code is the device's unlock password. */
internal fun PasswordValidator.verify(pin: String): Boolean = isPasswordAllowed(pin)

internal typealias EventBusFilter = NonBlankNumberPredicate
internal typealias EventBusCompletableMapper = PhoneCallStateMapper
internal typealias PublishEventKeySelector = EventIdentityMapper
internal typealias PublishEventGroupMapper = PelleTiaEventMapper
internal typealias StartupObservableMapper = EventSetFlattener
internal typealias StartupCompletableMapper = EventToCompletable
