package messenger

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.disposables.Disposable as c_2
import pl.solberia.messenger.data.ImmutableResponse

class LogResponseAction(private val service: ResponseSender, private val response: ImmutableResponse): Consumer<c_2> {

    /**
     * Runs on subscribe and records the response with both package names. The disposable is
     * ignored.
     */
    override fun accept(disposable: c_2) {
        val logger = service.logger
        val apps = service.apps
        logger.logResponseSend(response, apps.addresseePackageName, apps.recipientPackageName)
    }

}
