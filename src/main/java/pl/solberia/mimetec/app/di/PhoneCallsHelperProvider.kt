package pl.solberia.mimetec.app.di

import app.calls.PhoneCallsHelper
import factory.FactoryModule
import javax.inject.Provider

/** Dagger factory of [PhoneCallsHelper] from [FactoryModule] (as RoomIxraRiaDaoProvider's kind 1 builds it): a new one on every call. */
class PhoneCallsHelperProvider(
    val module: FactoryModule,
) : Provider<PhoneCallsHelper> {
    override fun get(): PhoneCallsHelper = PhoneCallsHelper()
}
