/*
 * Reports as a Single whether the device's location settings satisfy a high-accuracy request.
 * LocationSettingsStatusSource runs the check and delivers every outcome, failures included, as a
 * LocationStatus value rather than an error. If no answer arrives within 10 seconds on the
 * computation scheduler, TimeoutStatusHandler supplies Failure.Timeout instead.
 */
package pl.solberia.mimetec.device.location

import android.content.Context
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import rx.scheduler.SchedulerProvider

internal class GetLocationHighAccuracyStatus(val context: Context, private val scheduler: SchedulerProvider) {
    fun invoke(): Single<LocationStatus> {
        return Single.create<LocationStatus>(LocationSettingsStatusSource(this))
            .timeout(
                10L,
                TimeUnit.SECONDS,
                scheduler.computationScheduler(),
                TimeoutStatusHandler()
            )
    }

    sealed class LocationStatus {
        object Enabled : LocationStatus()

        sealed class Failure : LocationStatus() {
            data class InternalError(val exception: Exception) : Failure()
            data class ApiError(val exception: ApiException) : Failure()
            /**
             * Holds null when the failing exception cannot be cast to ResolvableApiException.
             */
            data class ResolutionRequired(val resolvableException: ResolvableApiException?) : Failure()
            object Timeout : Failure()
        }
    }
}
