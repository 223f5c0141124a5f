/*
 * Picks one InstallHandler by the device's registration type, which is read afresh through
 * RegTypeProvider on every get(). All four candidate providers are wrapped lazily, so the handlers
 * not chosen are not fetched.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.RegTypeProvider
import javax.inject.Provider
import app.install3.InstallHandler

class RegTypeHandlerFactory(
    val owner: AppModule,
    val regTypeProvider: Provider<*>,
    val antiFraudProvider: Provider<*>,
    val androidEnterpriseProvider: Provider<*>,
    val knoxProvider: Provider<*>,
    val defaultProvider: Provider<*>
) : Provider<Any> {

    override fun get(): Any {
        val regType = regTypeProvider.get() as RegTypeProvider
        val antiFraudLazy = dagger.internal.DoubleCheck.lazy(antiFraudProvider)
        val androidEnterpriseLazy = dagger.internal.DoubleCheck.lazy(androidEnterpriseProvider)
        val knoxLazy = dagger.internal.DoubleCheck.lazy(knoxProvider)
        val defaultLazy = dagger.internal.DoubleCheck.lazy(defaultProvider)

        // Only the handler matching the registration type is instantiated.
        val regTypeValue = regType.repo.getRegistrationType()
        // The === operator compares references, so each constant matches only itself; for example
        // AFW_BYOD takes the Android Enterprise handler, while any value not listed, null
        // included, falls to the default handler.
        val handler: InstallHandler = if (regTypeValue === RegType.KNOX_MDM) {
            knoxLazy.get() as InstallHandler
        } else if (regTypeValue === RegType.ANTI_FRAUD) {
            antiFraudLazy.get() as InstallHandler
        } else if (regTypeValue === RegType.AFW_DEVICE_OWNER || regTypeValue === RegType.AFW_BYOD) {
            androidEnterpriseLazy.get() as InstallHandler
        } else {
            defaultLazy.get() as InstallHandler
        }

        // Dagger's check throws NullPointerException if the chosen handler is null.
        dagger.internal.Preconditions.checkNotNullFromProvides(handler)
        return handler
    }
}
