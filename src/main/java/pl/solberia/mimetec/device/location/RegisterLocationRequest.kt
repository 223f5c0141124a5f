/*
 * On subscription, logs the request through onProfileChanged and then registers the shared
 * locationCallback for continuous updates on the main looper. The Completable completes when
 * registration succeeds and errors through RegistrationFailureListener when it fails.
 */
package pl.solberia.mimetec.device.location

import android.os.Looper
import location.dto.LocationRequestDto
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe
import domain.rx.completeIfNotDisposed

internal class RegisterLocationRequest(
    private val owner: GoogleLocationApi,
    private val data: LocationRequestDto
) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        owner.logger.onProfileChanged(data)

        owner.client.requestLocationUpdates(
            owner.mapper.createLocationRequest(data),
            owner.locationCallback,
            Looper.getMainLooper()
        ).addOnFailureListener(RegistrationFailureListener(emitter)).addOnSuccessListener {
            emitter.completeIfNotDisposed()
        }
    }
}
