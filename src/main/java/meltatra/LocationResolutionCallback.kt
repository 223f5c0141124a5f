/*
 * Handles the outcome of a location settings check. On success nothing happens, and other failures
 * are swallowed. A failure with status 6 launches the exception's resolution from the activity,
 * and the result comes back under request code 1001.
 */
package meltatra

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException

import pl.solberia.mimetec.app.ui.location.MeltaTraActivity

import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class LocationResolutionCallback(val activity: MeltaTraActivity) : OnCompleteListener<LocationSettingsResponse> {
    override fun onComplete(result: Task<LocationSettingsResponse>) {
        try {
            // getResult rethrows the task's failure as ApiException when it is of that type, which
            // moves control into the catch block.
            result.getResult(ApiException::class.java)
        } catch (ex: ApiException) {
            // Only a failure with status code 6 starts the resolution intent
            val resolvableApi = if (ex.statusCode == 6) activity else null
            resolvableApi?.let {
                // This cast assumes that every status-6 failure is a ResolvableApiException; any
                // other type throws ClassCastException.
                val resolvable = ex as ResolvableApiException
                resolvable.resolution.let { pendingIntent ->
                    it.startIntentSenderForResult(pendingIntent.intentSender, 1001, null, 0, 0, 0)
                }
            }
        }
    }
}
