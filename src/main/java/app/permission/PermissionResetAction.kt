package app.permission

import android.app.admin.DevicePolicyManager
import android.content.ComponentName

import app.permission4.PermissionApi
import app.permission4.PermissionCompletableBuilder

import io.reactivex.rxjava3.core.Completable as a_2
import io.reactivex.rxjava3.core.Observable as x_2

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction as f_2
import io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete as l_2

class PermissionResetAction(
    val permissionApi: PermissionApi,
    val devicePolicyManager: DevicePolicyManager,
    val adminComponent: ComponentName,
) : PermissionCompletableBuilder {

    override fun invoke(): a_2 {
        // Each permission of each granted entry becomes its own grant action.
        return x_2.fromIterable(permissionApi.getGrantedPermissions())
            .flatMap {
                x_2.fromIterable(it.permissions.toList())
            }
            .flatMapCompletable {
                // Type 0 makes PermissionActionRunnable grant the permission to the admin
                // component's own package.
                l_2(f_2(PermissionActionRunnable(0, this, it)), io.reactivex.rxjava3.internal.functions.Functions.alwaysTrue())
            }
    }
}
