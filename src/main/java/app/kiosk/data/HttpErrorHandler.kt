/*
 * Error side effect for sending kiosk status: it keeps the status locally unless the server
 * answered with 404.
 */
package app.kiosk.data

import io.reactivex.rxjava3.functions.Consumer
import pl.solberia.mimetec.domain.kiosk.KioskStatusData
import retrofit2.HttpException

class HttpErrorHandler(
    private val owner: KioskTaskSyncImpl,
    private val status: KioskStatusData
) : Consumer<Any> {

    override fun accept(value: Any) {
        // Non-HTTP errors also store the status; doOnError only observes, so the error still
        // reaches the subscriber.
        val error = value as Throwable;        val httpError = error as? HttpException;        if (httpError == null || httpError.code() != 404) {
            owner.repo.setStatusData(status)
        }
    }

}
