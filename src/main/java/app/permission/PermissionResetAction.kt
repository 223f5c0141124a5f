/*
 * Builds a Completable that feeds every permission from every granted-permission entry to
 * PermissionActionRunnable with code 0.
 */
package app.permission

import android.app.admin.DevicePolicyManager
import android.content.ComponentName

import app.permission4.PermissionApi
import app.permission4.PermissionCompletableBuilder

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete

class PermissionResetAction(
    val permissionApi: PermissionApi,
    val devicePolicyManager: DevicePolicyManager,
    val adminComponent: ComponentName,
) : PermissionCompletableBuilder {

    override fun invoke(): Completable {
        // getGrantedPermissions runs when invoke is called, not on subscription; an empty result
        // completes at once.
        return Observable.fromIterable(permissionApi.getGrantedPermissions())
            .flatMap {
                Observable.fromIterable(it.permissions.toList())
            }
            .flatMapCompletable {
                // An error for one permission is swallowed, so it neither stops the others nor
                // fails the whole Completable.
                CompletableOnErrorComplete(CompletableFromAction(PermissionActionRunnable(0, this, it)), io.reactivex.rxjava3.internal.functions.Functions.alwaysTrue())
            }
    }
}
