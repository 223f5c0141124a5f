package app.providers

import androidx.compose.foundation.f_2
import app.messenger.MessengerTaskRunner
import app.messenger.bridge.MessengerRequestRunner
import pl.solberia.messenger.os.ActivateDeviceAdminUseCase as RequestHandler
import pl.solberia.mimetec.app.di.SelectionProviderFactory
import javax.inject.Provider as a_2

internal class CommandMapperProvider(
    private val module: f_2,
    private val requestHandlerProvider: a_2<RequestHandler>,
    private val mapperProvider: SelectionProviderFactory,
    private val executorProvider: a_2<MessengerTaskRunner>
) : a_2<MessengerRequestRunner> {

    /**
     * Builds a new MessengerRequestRunner per call from freshly fetched handler, mapper and
     * executor, in that argument order.
     */
    override fun get(): MessengerRequestRunner {
        val requestHandler = requestHandlerProvider.get()
        val mapper = mapperProvider.get() as app.messenger.bridge.ResponseMapper
        val executor = executorProvider.get()
        return MessengerRequestRunner(requestHandler, mapper, executor)
    }
}
