/*
 * Supplies a new ControllerBroadcastLogger on each get(), wiring the debouncer provider together
 * with a listener taken from the Gson provider factory.
 */
package app.factory

import app.connectivity2.ConnectivityDebouncer
import app.command3.StringEventListener
import app.connectivity2.ControllerBroadcastLogger
import javax.inject.Provider
import pl.solberia.mimetec.app.di.GsonProviderFactory

class ControllerBroadcastLoggerFactory(
    val module: ApnFetchSource,
    val controller: Provider<ConnectivityDebouncer>,
    val broadcastLogger: GsonProviderFactory
): Provider<ControllerBroadcastLogger> {


    override fun get(): ControllerBroadcastLogger {
        // The Gson factory result must be a StringEventListener, or the cast throws
        // ClassCastException.
        return ControllerBroadcastLogger(
            controller.get(),
            broadcastLogger.get() as StringEventListener,
        )
    }
}
