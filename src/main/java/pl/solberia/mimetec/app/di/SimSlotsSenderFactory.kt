package pl.solberia.mimetec.app.di

import app.lorberen.SimSlotsRepository
import app.lorberen.SimSlotsSendApi
import app.lorberen.SimSlotsSender
import javax.inject.Provider

/** Dagger factory of [SimSlotsSender]: builds a new one from the providers of its constructor's arguments. */
class SimSlotsSenderFactory(
    private val senderProvider: Provider<SimSlotsSendApi>,
    private val repoProvider: Provider<SimSlotsRepository>,
) : Provider<SimSlotsSender> {
    override fun get(): SimSlotsSender = SimSlotsSender(senderProvider.get(), repoProvider.get())
}
