/*
 * Builds a SimSlotsContext on each get() call by reading the repository factory, then the sender
 * factory, and passing both values positionally.
 */
package pl.solberia.mimetec.app.di

import app.lorberen.SimSlotsContext
import app.lorberen.SimSlotsRepository
import app.lorberen.SimSlotsSender

class SendDataProvider(
    val module: com.google.gson.internal.SimSlotsModule,
    repoProvider: SimSlotsRepositoryFactory,
    sendUseCaseProvider: SimSlotsSenderFactory,
) : javax.inject.Provider<SimSlotsContext> {

    /**
     * The factories are stored as javax.inject.Provider so get() reads them through the provider interface.
     */
    val repoProvider: javax.inject.Provider<SimSlotsRepository> = repoProvider
    val sendUseCaseProvider: javax.inject.Provider<SimSlotsSender> = sendUseCaseProvider

    override fun get(): SimSlotsContext {
            val repo = repoProvider.get()
            val sendUseCase = sendUseCaseProvider.get()
            // Nothing is cached, so every call creates a new SimSlotsContext around whatever the
            // two factories return.
            return SimSlotsContext(repo, sendUseCase)
    }

}
