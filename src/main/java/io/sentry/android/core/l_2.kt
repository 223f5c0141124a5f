/*
 * Adapts two untyped constructor values to one of two callbacks, and whichever callback runs
 * decides how they are cast. Through a, the pair is a p0_2 and a j0_2, and q is invoked on the
 * second only for the very same p0_2 instance. Through c, the pair is an h0_2 emitter plus the
 * location-status object, and any failure becomes a Status.Failure subtype.
 */
package io.sentry.android.core

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import eb.h0_2
import io.sentry.e2_2
import io.sentry.j0_2
import io.sentry.p0_2
import pl.solberia.mimetec.device.location.GetLocationHighAccuracyStatus
import t6.d_2

class l_2(val primary: Any, val secondary: Any) : e2_2.c_2, d_2 {

	override fun a(event: p0_2) {
		val transaction = primary as p0_2
		val scope = secondary as j0_2
		// Identity comparison (===), not equals, so an equal but distinct p0_2 does not trigger q.
		if (event === transaction) {
			scope.q()
		}
	}

	override fun c(failure: Exception) {
		val emitter = primary as h0_2<GetLocationHighAccuracyStatus.Status>
		val status = secondary as GetLocationHighAccuracyStatus
		val result = when (failure) {
			is ApiException -> {
				// 6 is the resolution-required status code
				if (failure.statusCode == 6) {
					// as? yields null when code 6 arrives on a non-resolvable ApiException, so
					// ResolutionRequired may carry no resolver.
					GetLocationHighAccuracyStatus.Status.Failure.ResolutionRequired(failure as? ResolvableApiException)
				} else {
					GetLocationHighAccuracyStatus.Status.Failure.ApiError(failure)
				}
			}
			else -> GetLocationHighAccuracyStatus.Status.Failure.InternalError(failure)
		}
		emitter.d(result)
	}
}
