/*
 * Asks the Play services settings client whether the current settings satisfy a high-accuracy
 * request and turns the asynchronous Task result into one LocationStatus. Both listeners call
 * onSuccess, so the Single never errors from here and downstream code branches on the status type
 * instead. Without an executor, the listeners run on the main thread.
 */
package pl.solberia.mimetec.device.location

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

internal class LocationSettingsStatusSource(
    private val owner: GetLocationHighAccuracyStatus
) : SingleOnSubscribe<GetLocationHighAccuracyStatus.LocationStatus> {
    override fun subscribe(emitter: SingleEmitter<GetLocationHighAccuracyStatus.LocationStatus>) {
        // setAlwaysShow only affects a resolution dialog, which nothing here launches; the
        // resolvable exception is passed on for that.
        LocationServices.getSettingsClient(owner.context).checkLocationSettings(
            LocationSettingsRequest.Builder().addLocationRequest(
                LocationRequest.create().setPriority(
                    GooglePriorityType.HIGH_ACCURACY.priority
                )
            ).setAlwaysShow(true).build()
        ).addOnSuccessListener {
            emitter.onSuccess(GetLocationHighAccuracyStatus.LocationStatus.Enabled)
        }.addOnFailureListener { exception ->
            val status = if (exception is ApiException) {
                // SETTINGS_CHANGE_UNAVAILABLE cannot be fixed by a dialog, so it is grouped with
                // internal errors; RESOLUTION_REQUIRED keeps the exception for a later dialog; any
                // other code becomes ApiError.
                when (exception.statusCode) {
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE ->
                        GetLocationHighAccuracyStatus.LocationStatus.Failure.InternalError(exception)
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                        GetLocationHighAccuracyStatus.LocationStatus.Failure.ResolutionRequired(
                            exception as? ResolvableApiException
                        )
                    else -> GetLocationHighAccuracyStatus.LocationStatus.Failure.ApiError(exception)
                }
            } else {
                GetLocationHighAccuracyStatus.LocationStatus.Failure.InternalError(exception)
            }
            // After the timeout has disposed the Single, this late value is dropped by the
            // emitter.
            emitter.onSuccess(status)
        }
    }
}
