/*
 * Starts location updates when a Completable is subscribed. It logs the request, registers the
 * API's single-location callback on the main looper, and lets the task's listeners end the
 * Completable.
 */
package pl.solberia.mimetec.device.location

import android.os.Looper
import location.dto.LocationRequestDto
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe
import com.google.android.gms.tasks.TaskExecutors

internal class LocationRegisterAction(
    private val api: GoogleLocationApi,
    private val request: LocationRequestDto,
) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) = with(api) {
        logger.onSettingsChanged(request)
        client.requestLocationUpdates(
            api.mapper.createLocationRequest(request),
            singleLocationCallback,
            Looper.getMainLooper()
        )
            .addOnFailureListener(TaskExecutors.MAIN_THREAD, ErrorForwarder(emitter))
            .addOnCompleteListener(SuccessCompletionHandler(emitter))
        // Returning Unit makes the with block match subscribe's return type instead of yielding
        // the Task.
        Unit
    }
}
