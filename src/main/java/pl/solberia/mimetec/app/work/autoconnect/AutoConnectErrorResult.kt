package pl.solberia.mimetec.app.work.autoconnect

import androidx.work.ListenableWorker.Result
import io.reactivex.rxjava3.functions.Function

/** A failed reset or status send ends the work with Result.retry(), as the other workers do. */
class AutoConnectErrorResult : Function<Throwable, Result> {
    override fun apply(t: Throwable): Result = Result.retry()
}
