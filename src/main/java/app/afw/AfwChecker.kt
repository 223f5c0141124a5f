/*
 * Contract for the Afw availability check and for a Completable that ensures Play Services for an
 * activity.
 */
package app.afw

import android.app.Activity
import io.reactivex.rxjava3.internal.operators.completable.CompletableCreate

interface AfwChecker {
    fun isAfwAvailable(activity: Activity): Boolean

    fun ensurePlayServices(activity: Activity): CompletableCreate
}
