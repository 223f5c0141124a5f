/*
 * Applies a runtime-permission payload group by group. For each platform permission group it finds
 * the payload entries whose ids belong to that group. It reduces them to one PermissionState and
 * then runs an ActionRunnable with that state for each name in the group. Any failing action ends
 * the whole Completable with that error.
 */
package app.permission4

import authdata.PermissionData as PermissionData2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.cmd.application.permission.AfwAppRuntimePermissionPayload
import pl.solberia.mimetec.domain.enroll.ActionRunnable
import pl.solberia.mimetec.domain.permission.PermissionData
import pl.solberia.mimetec.domain.permission.PermissionState

class PermissionApplier(
    val permissionApi: PermissionApi,
    val mdmPackageName: String,
    val adminApi: AdminApi,
) {
    /**
     * Nothing is read until subscription; SingleFromCallable fetches all permissions then.
     */
    fun applyPermissions(data: AfwAppRuntimePermissionPayload): Completable {
        // The state reduction keeps the last non-granted state. With group [A, B], payload A
        // non-granted S and B GRANTED, the state is S; payload entries outside the group are
        // ignored.
        val result: Completable = SingleFromCallable { permissionApi.getAllPermissions() }
            .flatMapObservable(PermissionListFlattener)
            .flatMapCompletable { locationPermission: PermissionData ->
                val permissionState = SingleMap(
                    Observable.fromIterable(data.permissions)
                        .filter { e: PermissionData2 ->
                            locationPermission.permissions.toList().contains(e.permissionId)
                        }
                        .collect(PermissionStateSupplier(), PermissionStateCollector),
                    PermissionStateGetter,
                )
                // Sorting is stable: [CONTACTS, FINE, COARSE] becomes [FINE, CONTACTS, COARSE],
                // because false sorts before true.
                permissionState.flatMapCompletable { state: PermissionState ->
                    // Fine location is applied before the other permissions of the group.
                    Observable.fromIterable(
                        locationPermission.permissions.toList().sortedWith { a, b ->
                            compareValues(
                                a != "android.permission.ACCESS_FINE_LOCATION",
                                b != "android.permission.ACCESS_FINE_LOCATION",
                            )
                        },
                    ).flatMapCompletable { s: String ->
                        CompletableFromAction(ActionRunnable(this, s, state, 1))
                    }
                }
            }
        return result
    }

    /** Emits each permission of the list. */
    private object PermissionListFlattener : Function<List<PermissionData>, Observable<PermissionData>> {
        /**
         * Turns the fetched list into one emission per group so each group is handled separately.
         */
        override fun apply(t: List<PermissionData>): Observable<PermissionData> = Observable.fromIterable(t)
    }
}
