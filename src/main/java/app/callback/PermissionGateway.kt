package app.callback

import android.app.Activity
import com.jakewharton.rxrelay3.BehaviorRelay as b_2
import io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete as l_2
import io.reactivex.rxjava3.internal.operators.single.SingleDelayWithCompletable
import permissions.PermissionRequest

interface PermissionGateway {
    val completable: l_2
    /**
     * Raw ArrayList<*>, so elements must be cast before use; request takes the same type.
     */
    val permissions: ArrayList<*>

    fun request(activity: Activity, permissions: ArrayList<*>): PermissionRequest

    fun getRelay(): b_2<*>

    fun checkOrCompleteSingle(activity: Activity): SingleDelayWithCompletable<*>

    val isReady: Boolean
}
