package pl.solberia.mimetec.app.di

import app.ids.RandomIdProvider
import javax.inject.Provider
import security.serial.SerialInfo

/** Dagger factory of [SerialInfo], bound to [RandomIdProvider] (its one implementation in the app): builds a new one from the providers of its constructor's arguments. */
class RandomGeneratorFactory(
) : Provider<SerialInfo> {
    override fun get(): SerialInfo = RandomIdProvider()
}
