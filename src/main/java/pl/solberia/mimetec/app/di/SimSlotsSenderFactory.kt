package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [app.lorberen.SimSlotsSender]: builds a new one from the providers of its constructor's arguments. */
class SimSlotsSenderFactory(
    private val senderProvider: Provider<app.lorberen.SimSlotsSendApi>,
    private val repoProvider: Provider<app.lorberen.SimSlotsRepository>,
) : Provider<app.lorberen.SimSlotsSender> {
    override fun get(): app.lorberen.SimSlotsSender = app.lorberen.SimSlotsSender(senderProvider.get(), repoProvider.get())
}
