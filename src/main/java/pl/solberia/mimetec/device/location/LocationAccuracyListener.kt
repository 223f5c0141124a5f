/*
 * Calls performSilent only at subscription time and passes its completion or error straight to the
 * subscriber.
 */
package pl.solberia.mimetec.device.location

import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource

internal class LocationAccuracyListener(private val owner: LocationAccuracyCheck) : CompletableSource {
    override fun subscribe(observer: CompletableObserver) {
        owner.sendLocationAccuracy.performSilent().subscribe(observer)
    }
}
