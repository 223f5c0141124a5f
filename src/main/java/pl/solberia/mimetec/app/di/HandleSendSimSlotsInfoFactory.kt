package pl.solberia.mimetec.app.di

import app.devicecontrol.TelephonyApi
import app.lorberen.SimSlotsDependencies
import app.lorberen.SimSlotsSender
import javax.inject.Provider

/** Dagger factory of [SimSlotsDependencies]: builds a new one from the providers of its constructor's arguments. */
class HandleSendSimSlotsInfoFactory(
    private val telephonyApiProvider: Provider<TelephonyApi>,
    private val sendSimSlotsProvider: Provider<SimSlotsSender>,
) : Provider<SimSlotsDependencies> {
    override fun get(): SimSlotsDependencies = SimSlotsDependencies(telephonyApiProvider.get(), sendSimSlotsProvider.get())
}
