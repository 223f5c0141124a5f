/*
 * Creates a KioskManager from the kiosk API, the kiosk backend, a TokenCallback and the policy
 * repository. get() resolves all four providers and hands them, together with the module, to the
 * static createKioskManager. That method can also be called directly with ready-made dependencies.
 */
package app.di.providers


import kiosk.KioskModule as KioskModule2
import authdata.TokenCallback
import pl.solberia.mimetec.app.di.KioskApiProvider
import pl.solberia.mimetec.app.di.PolicyRepositoryProvider
import pl.solberia.mimetec.domain.kiosk.KioskApi
import pl.solberia.mimetec.domain.kiosk.KioskBackend
import pl.solberia.mimetec.domain.kiosk.KioskManager
import app.policy5.PolicyRepository
import javax.inject.Provider

class KioskWrapperProvider(
    private val module: KioskModule2,
    private val componentApiProvider: KioskApiProvider,
    private val kioskApiProvider: Provider<KioskBackend>,
    private val launcherApiProvider: Provider<TokenCallback>,
    private val policyRepoProvider: PolicyRepositoryProvider,
) : Provider<KioskManager> {
    /**
     * A new KioskManager is built on each call. DisableKioskOwnerProvider calls this get() every
     * time it builds a DisableKioskDeviceOwner.
     */
    override fun get(): KioskManager = createKioskManager(
        module,
        componentApiProvider.get(),
        kioskApiProvider.get(),
        launcherApiProvider.get(),
        policyRepoProvider.get(),
    )

    companion object {
        // @JvmStatic also exposes this as a static method on KioskWrapperProvider for Java
        // callers, alongside the companion accessor.
        @JvmStatic
        fun createKioskManager(
            module: KioskModule2,
            componentApi: KioskApi,
            kioskApi: KioskBackend,
            launcherApi: TokenCallback,
            policyRepo: PolicyRepository,
        ): KioskManager = KioskManager(componentApi, kioskApi, launcherApi, policyRepo)
    }
}
