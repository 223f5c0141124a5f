/*
 * Assembles an ActivateLicense on every get() call from six dependencies: the Knox facade, two
 * event buses, a registration handler, the admin API and a license key string. Each is fetched
 * from its provider in constructor order and passed straight through, so every call builds a new
 * ActivateLicense.
 */
package pl.solberia.mimetec.app.di

import com.google.android.gms.internal.measurement.ActivationModule
import app.eventbus2.EventBus
import app.eventbus2.HardwareKeyBus
import app.knox.KnoxFacade
import registration.RegistrationHandler
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.registration.ActivateLicense
import javax.inject.Provider

@Suppress("UNCHECKED_CAST")
class KnoxRegistrationProvider(
    @JvmField val module: ActivationModule,
    @JvmField val knoxApiProvider: Provider<KnoxFacade>,
    @JvmField val keyPressEventBusProvider: Provider<HardwareKeyBus>,
    knoxLicenseRepoFactory: KnoxLicenseRepoFactory,
    @JvmField val adminApiProvider: Provider<AdminApi>,
    @JvmField val interactionEventBusProvider: Provider<EventBus>,
    @JvmField val licenseKeyProvider: Provider<String>
) : Provider<Any?> {
    /**
     * Cast once at construction. Only the Provider type is checked, not the RegistrationHandler
     * element type.
     */
    @JvmField val knoxLicenseRepoProvider: Provider<RegistrationHandler> =
        knoxLicenseRepoFactory as Provider<RegistrationHandler>

    override fun get(): Any? {
        val knoxApi = knoxApiProvider.get()
        val keyPressEventBus = keyPressEventBusProvider.get()
        val knoxLicenseRepo = knoxLicenseRepoProvider.get()
        val adminApi = adminApiProvider.get()
        val interactionEventBus = interactionEventBusProvider.get()
        // The key is read from its provider again on each get(), so a different value from that
        // provider reaches only instances built after it.
        val licenseKey = licenseKeyProvider.get()
        return ActivateLicense(
            knoxApi,
            keyPressEventBus,
            knoxLicenseRepo,
            adminApi,
            interactionEventBus,
            licenseKey
        )
    }
}
