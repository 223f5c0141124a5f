/*
 * Enrollment step for location permission that builds on GrantLocationPermissions. It supplies the
 * location permission list and a step that PermissionCompletionSupplier creates only on
 * subscription.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState as EnrollStep
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import app.permission4.PermissionApi
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType
import rx.scheduler.SchedulerProvider

class LocationPermissionEnrollStep(
    permissionApi: PermissionApi,
    scheduler: SchedulerProvider
) : GrantLocationPermissions(permissionApi, scheduler) {

    /**
     * Built once per instance, and it holds only PermissionType.LOCATION.
     */
    val locationPermissions = listOf(PermissionType.LOCATION)

    /**
     * The same supplier is asked again on every subscription, so subscribing again after a failure
     * rebuilds the step with the same owner and emitter.
     */
    override fun createStep(emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollStep>): io.reactivex.rxjava3.core.Completable {
        // The step is built only when the returned completable is subscribed.
        return CompletableDefer(PermissionCompletionSupplier(this, emitter))
    }
}
