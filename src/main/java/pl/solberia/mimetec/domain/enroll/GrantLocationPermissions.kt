package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import app.enroll.events.OptionalPermissionsState
import app.permission4.PermissionApi
import domain.rx.andThenCompletable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.ObservableEmitter
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType
import rx.scheduler.SchedulerProvider

/**
 * The location permission step from API 30: foreground location is asked for first, and background location
 * only once foreground location is granted. Permissions already granted are not asked for again.
 */
open class GrantLocationPermissions(
    permissionApi: PermissionApi,
    scheduler: SchedulerProvider
) : PermissionEnrollStep(permissionApi, scheduler) {

    val foregroundPermissions = listOf(PermissionType.FOREGROUND_LOCATION)
    val backgroundPermissions = listOf(PermissionType.BACKGROUND_LOCATION)

    override fun createStep(emitter: ObservableEmitter<EnrollState>): Completable =
        Completable.defer {
            if (allGranted(foregroundPermissions)) Completable.complete()
            else chainPermissionStep(emitter, OptionalPermissionsState(foregroundPermissions))
        }.andThenCompletable(GrantLocationPermissionsGrantForegroundAndBackground1(this, emitter))
}
