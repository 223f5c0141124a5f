/*
 * Logs the request as sent, with the service's addressee and recipient package names. It ignores
 * the Disposable, so as RequestSender's on-subscribe hook it logs at subscription time.
 */
package messenger

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.disposables.Disposable
import pl.solberia.messenger.data.ImmutableRequest

class LogRequestAction(private val service: ResponseSender, private val request: ImmutableRequest): Consumer<Disposable> {

    override fun accept(disposable: Disposable) {
        val logger = service.logger
        val apps = service.apps
        logger.logRequestSend(request, apps.addresseePackageName, apps.recipientPackageName)
    }

}
