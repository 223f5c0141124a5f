/*
 * Decides what follows an event during the optional-permissions step. ResetEvent completes or
 * reruns the step depending on grants, ProfileCreated emits the step marked skipped, and any other
 * event fails with a plain Throwable.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollEvent
import app.enroll.events.EnrollState
import app.enroll.events.OptionalPermissionsState
import app.enroll.events.ProfileCreated
import app.enroll.events.ResetEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import pl.solberia.messenger.os.StatusRunnable

class StepEventMapper(
    val owner: PermissionEnrollStep,
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>,
    val step: OptionalPermissionsState
) : Function<EnrollEvent, Completable> {
    override fun apply(it: EnrollEvent): Completable = when (it) {
        // Grants are checked when the event arrives. The rerun asks only for ungranted
        // permissions: three requested with one granted reruns with two.
        ResetEvent -> if (owner.allGranted(step.permissionTypes))
            CompletableFromAction(StatusRunnable(1, emitter, step))
        else
            owner.chainPermissionStep(
                emitter,
                step.copy(permissionTypes = owner.ungrantedPermissions(step.permissionTypes))
            )
        // The skipped copy is emitted when the Completable is subscribed, not when this mapper
        // runs.
        ProfileCreated -> CompletableFromAction(EmitStepCompleteRunnable(emitter, step))
        else -> Completable.error(Throwable())
    }
}
