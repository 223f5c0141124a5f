/*
 * Action dispatching on kind: kind 0 logs that a package's service bind was accepted, kind 1 emits
 * an optional-permissions step as finished, and any other kind stores the last password safety
 * flag.
 */
package pl.solberia.messenger.os

import app.enroll.events.OptionalPermissionsState
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.password.status.PasswordStatusData
import pl.solberia.mimetec.domain.password.status.SendPasswordStatus

class StatusRunnable(val kind: Int, val target: Any, val argument: Any) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                val handler = target as PackageInstallHandler
                val packageName = argument as String
                // Reached from ConditionalSupplier when bindService accepted the request; the
                // connection itself may still be pending.
                handler.logger.onBound(packageName)
            }
            1 -> {
                val emitter = target as ObservableEmitter<OptionalPermissionsState>
                val step = argument as OptionalPermissionsState
                // The emitted copy has success true, skipped false and an empty permissionTypes
                // list.
                emitter.onNext(
                    step.copy(
                        success = true,
                        permissionTypes = emptyList(),
                        skipped = false
                    )
                )
            }
            else -> {
                val sendStatus = target as SendPasswordStatus
                val status = argument as PasswordStatusData
                sendStatus.repo.setLastSafe(status.safe)
            }
        }
    }
}
