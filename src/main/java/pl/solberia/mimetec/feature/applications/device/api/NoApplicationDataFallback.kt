/*
 * Error fallback that replaces any upstream throwable with NoApplicationDataException, so callers
 * see one error type whenever the record Single fails.
 */
package pl.solberia.mimetec.feature.applications.device.api

import app.dto2.ApplicationRecord
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.feature.applications.data.exception.NoApplicationDataException

internal object NoApplicationDataFallback : Function<Throwable, Single<ApplicationRecord>> {
    override fun apply(throwable: Throwable): Single<ApplicationRecord> =
        Single.error(NoApplicationDataException)
}
