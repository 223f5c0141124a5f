/*
 * Builds a MessengerRequestRunner on each get() from a request handler, a response mapper and a
 * task runner, fetching each from its provider at call time.
 */
package app.providers

import androidx.compose.foundation.MessengerModule
import app.messenger.MessengerTaskRunner
import app.messenger.bridge.MessengerRequestRunner
import pl.solberia.messenger.os.ActivateDeviceAdminUseCase as RequestHandler
import pl.solberia.mimetec.app.di.SelectionProviderFactory
import javax.inject.Provider

internal class CommandMapperProvider(
    private val module: MessengerModule,
    private val requestHandlerProvider: Provider<RequestHandler>,
    private val mapperProvider: SelectionProviderFactory,
    private val executorProvider: Provider<MessengerTaskRunner>
) : Provider<MessengerRequestRunner> {

    override fun get(): MessengerRequestRunner {
        val requestHandler = requestHandlerProvider.get()
        // The factory's value is cast to ResponseMapper, and any other type throws
        // ClassCastException.
        val mapper = mapperProvider.get() as app.messenger.bridge.ResponseMapper
        val executor = executorProvider.get()
        return MessengerRequestRunner(requestHandler, mapper, executor)
    }
}
