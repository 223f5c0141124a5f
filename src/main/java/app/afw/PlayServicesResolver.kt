/*
 * Runs the Play Services check each time a Completable built on it is subscribed. SUCCESS
 * completes. The four resolvable statuses show a non-cancelable error dialog and also complete,
 * without waiting for the user. Any other status fails with UnsupportedOperationException carrying
 * the status code.
 */
package app.afw

import android.app.Activity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe

class PlayServicesResolver(
        private val activity: Activity,
        private val owner: AfwAvailabilityChecker
) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        GoogleApiAvailability.getInstance().run {
            val status = isGooglePlayServicesAvailable(activity, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE)
            when (status) {
                ConnectionResult.SUCCESS ->
                    emitter.onComplete()
                ConnectionResult.SERVICE_MISSING,
                ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED,
                ConnectionResult.SERVICE_DISABLED,
                ConnectionResult.SERVICE_INVALID -> {
                    // Dismisses a dialog left by an earlier subscription, so repeated checks on
                    // the same owner do not stack dialogs.
                    owner.errorDialog?.cancel()
                    owner.errorDialog =
                            getErrorDialog(activity, status, 2404, null)
                    owner.errorDialog!!.setCancelable(false)
                    owner.errorDialog!!.show()
                    emitter.onComplete()
                }
                else -> emitter.onError(UnsupportedOperationException("Error is not resolvable."
                        + " Status code: "
                        + status))
            }
        }
    }
}
