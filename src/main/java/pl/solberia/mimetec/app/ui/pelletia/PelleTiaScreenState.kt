package pl.solberia.mimetec.app.ui.pelletia

import app.device.state.StatusHolder
import app.policy.FunctionalityPolicyDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.Callable
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status

// The lost-mode screen's state and actions, read from the presenter under the names the screen uses.

/** The MTP statuses; the screen asks for a new device password while the password status is unsafe. */
internal val PelleTiaPresenter.mtpRepository: StatusHolder get() = databasePort.mtpStatusDao()

internal class PasswordMtpState(val status: Status)

internal fun StatusHolder.currentState() = PasswordMtpState(getPasswordStatus())

/** Shows the lost-mode screen again (the view API's alarm sends its intent); without force, not while a call runs. */
internal fun PelleTiaPresenter.processUnlockAction(force: Boolean) {
    if (force || !isPendingSuccess) {
        viewApi.enablePelleTia()
    }
}

/** A call placed from the screen is pending; cleared when the screen comes back. */
internal var PelleTiaPresenter.suspended: Boolean
    get() = isPendingSuccess
    set(value) {
        isPendingSuccess = value
    }

internal val PelleTiaPresenter.skipScreenOnLock: Boolean get() = isAdminDevice

internal val PelleTiaPresenter.pelleTiaPolicy: FunctionalityPolicyDto? get() = policyConfig

internal val FunctionalityPolicyDto.restartUnlock: Boolean? get() = allowOutgoingCalls

/** Allows or blocks outgoing calls on anti-fraud and device-owner registrations. */
internal fun PelleTiaPresenter.unlockIfDeviceOwner(enable: Boolean) = setAdminLockEnabled(enable)

/** The trusted packages (the agent, phone and contacts), which get the location permission when the screen starts. */
internal class StartupCallable(private val presenter: PelleTiaPresenter) : Callable<Set<String>> {
    override fun call(): Set<String> = presenter.safePackages
}

internal object StartupObservableMapper : Function<Set<String>, ObservableSource<String>> {
    override fun apply(t: Set<String>): ObservableSource<String> = Observable.fromIterable(t)
}

internal typealias StartupCompletableMapper = LocationPermissionGrantMapper

/** On screen on, the lost-mode screen enters lock task again. */
internal class ScreenOnLockMapper<T : Any>(private val presenter: PelleTiaPresenter) : Function<T, CompletableSource> {
    override fun apply(t: T): CompletableSource = Completable.fromAction(ScreenOnLockAction(presenter))
}

internal class ScreenOnLockAction(private val presenter: PelleTiaPresenter) : Action {
    override fun run() {
        presenter.startLockTaskIfAllowed()
    }
}
