package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [app.lorberen.SimSlotsDependencies]: builds a new one from the providers of its constructor's arguments. */
class HandleSendSimSlotsInfoFactory(
    private val telephonyApiProvider: Provider<app.devicecontrol.TelephonyApi>,
    private val sendSimSlotsProvider: Provider<app.lorberen.SimSlotsSender>,
) : Provider<app.lorberen.SimSlotsDependencies> {
    override fun get(): app.lorberen.SimSlotsDependencies = app.lorberen.SimSlotsDependencies(telephonyApiProvider.get(), sendSimSlotsProvider.get())
}
