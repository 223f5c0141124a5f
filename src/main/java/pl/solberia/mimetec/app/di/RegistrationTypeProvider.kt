/*
 * Produces a RegistrationFlow on each get() call. It fetches five dependencies from providers and
 * hands them, together with the module, to the static create method. Because construction lives in
 * create, code that already holds the instances can build a flow without providers. create
 * forwards the five dependencies in the order it receives them.
 */
package pl.solberia.mimetec.app.di

import app.devicecontrol.FlagChecker
import app.eventbus2.EventBus
import admin3.PasswordStatusController
import admin3.RegistrationFlow
import pl.solberia.mimetec.domain.RegTypeProvider as RegistrationTypeSource
import pl.solberia.mimetec.domain.api.AdminApi
import javax.inject.Provider

class RegistrationTypeProvider(
    @JvmField val module: PasswordDiModule,
    @JvmField val regTypeProvider: Provider<RegistrationTypeSource>,
    @JvmField val adminApiProvider: Provider<AdminApi>,
    @JvmField val keyguardApiProvider: Provider<FlagChecker>,
    @JvmField val eventBusProvider: Provider<EventBus>,
    @JvmField val tokenStatusProvider: Provider<PasswordStatusController>
) : Provider<Any?> {
    override fun get(): Any? {
        val regType = regTypeProvider.get()
        val adminApi = adminApiProvider.get()
        val keyguardApi = keyguardApiProvider.get()
        val eventBus = eventBusProvider.get()
        val tokenStatus = tokenStatusProvider.get()
        return create(module, regType, adminApi, keyguardApi, eventBus, tokenStatus)
    }

    companion object {
        @JvmStatic
        fun create(
            module: PasswordDiModule,
            regType: RegistrationTypeSource,
            adminApi: AdminApi,
            keyguardApi: FlagChecker,
            eventBus: EventBus,
            tokenStatus: PasswordStatusController
        ): RegistrationFlow = RegistrationFlow(regType, adminApi, keyguardApi, eventBus, tokenStatus)
    }
}
