/*
 * Turns a timeout into the ordinary Failure.Timeout value, so the status Single still succeeds and
 * the disposed settings check's late answer is dropped.
 */
package pl.solberia.mimetec.device.location

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource

// Fallback used when the settings check does not answer in time.
internal class TimeoutStatusHandler : SingleSource<GetLocationHighAccuracyStatus.LocationStatus> {
    override fun subscribe(it: SingleObserver<in GetLocationHighAccuracyStatus.LocationStatus>) {
        Single.just<GetLocationHighAccuracyStatus.LocationStatus>(
            GetLocationHighAccuracyStatus.LocationStatus.Failure.Timeout
        ).subscribe(it)
    }
}
