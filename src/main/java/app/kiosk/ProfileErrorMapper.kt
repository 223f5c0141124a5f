package app.kiosk

import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.kiosk.DeferredErrorFactory

/** Replaces an error with the single built by [DeferredErrorFactory.deferError]. */
object ProfileErrorMapper : Function<Throwable, Single<TaskOptions>> {
    /**
     * Receives every error from the upstream Single, and the returned Single takes its place.
     */
    override fun apply(t: Throwable): Single<TaskOptions> =
        DeferredErrorFactory.deferError(t)
}
