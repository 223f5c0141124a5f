package app.callback

import android.app.Activity
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface PermissionGateway {
    val relay: Relay<*>

    val completable: Completable

    /** The completable as ConnectionTasksSupplier chains it. */
    fun asCompletable(): Completable = completable

    fun isReady(): Boolean

    /**
     * Raw ArrayList<*>, so elements must be cast before use; requestPermissions takes the same type.
     */
    fun getPermissions(): ArrayList<*>

    fun checkPermissionsSingle(activity: Activity): Single<*>

    fun requestPermissions(activity: Activity, mails: ArrayList<*>): Completable
}
