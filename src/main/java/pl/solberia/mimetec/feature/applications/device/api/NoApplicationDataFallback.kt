package pl.solberia.mimetec.feature.applications.device.api

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.feature.applications.data.exception.NoApplicationDataException

internal object NoApplicationDataFallback : Function<Throwable, Single<Any>> {
    /**
     * Replaces any error with NoApplicationDataException and drops the original cause.
     */
    override fun apply(throwable: Throwable): Single<Any> =
        Single.error(NoApplicationDataException)
}
