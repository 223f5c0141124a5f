/*
 * Runs one of three deferred side effects, chosen by selector: posting a login error, emitting a
 * copy of a device status into an emitter, or updating a location repository. owner and argument
 * are cast to the types their branch expects, so a mismatched pairing throws ClassCastException
 * when run.
 */
package pl.solberia.mimetec.app.ui.kiosk.login

import io.reactivex.rxjava3.core.ObservableEmitter
import app.enroll.events.DeviceStatus
import io.reactivex.rxjava3.functions.Action
import location.dto.MovementDto
import pl.solberia.mimetec.domain.kiosk.KioskValidateResult
import pl.solberia.mimetec.domain.location.LocationSyncDependencies

// Action shared by unrelated call sites; the selector picks which body runs.
class LoginActionRunnable(
    private val selector: Int,
    private val owner: Any?,
    private val argument: Any,
) : Action {

    override fun run() {
        when (selector) {
            0 -> {
                val viewModel = owner as KioskLoginViewModel
                val result = argument as KioskValidateResult
                // Needs argument to be a Failure.Error, and LoginResultMapper pairs selector 0
                // with exactly that case.
                viewModel.loginState.postValue(LoginError((result as KioskValidateResult.Failure.Error).exception))
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val emitter = owner as ObservableEmitter<DeviceStatus>
                val deviceStatus = argument as DeviceStatus
                emitter.onNext(deviceStatus.copy(true))
            }

            else -> {
                val movement = owner as MovementDto?
                val deps = argument as LocationSyncDependencies
                // A null movement skips the location update, but the repository is still disabled.
                movement?.let { deps.repository.setCurrentLocation(it) }
                deps.repository.setEnabled(false)
            }
        }
    }
}
