/*
 * Logs a response as sent, with the service's addressee and recipient package names. It ignores
 * the Disposable, so as an on-subscribe hook it logs when the send is subscribed, not when it
 * completes.
 */
package messenger

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.disposables.Disposable
import pl.solberia.messenger.data.ImmutableResponse

class LogResponseAction(private val service: ResponseSender, private val response: ImmutableResponse): Consumer<Disposable> {

    override fun accept(disposable: Disposable) {
        val logger = service.logger
        val apps = service.apps
        logger.logResponseSend(response, apps.addresseePackageName, apps.recipientPackageName)
    }

}
