package pl.solberia.mimetec.app.di

import app.lorberen.SimSlotsContext
import app.lorberen.SimSlotsRepository
import app.lorberen.SimSlotsSender

class SendDataProvider(
    val module: com.google.gson.internal.f_2,
    repoProvider: SimSlotsRepositoryFactory,
    sendUseCaseProvider: SimSlotsSenderFactory,
) : rb.a_2<SimSlotsContext> {

    /**
     * The factories are stored as rb.a_2 so get() reads them through the provider interface.
     */
    val repoProvider: rb.a_2<SimSlotsRepository> = repoProvider
    val sendUseCaseProvider: rb.a_2<SimSlotsSender> = sendUseCaseProvider

    /**
     * Builds a new SimSlotsContext on each call.
     */
    override fun get(): SimSlotsContext {
            val repo = repoProvider.get()
            val sendUseCase = sendUseCaseProvider.get()
            return SimSlotsContext(repo, sendUseCase)
    }

}
