package app.di.providers

import pl.solberia.mimetec.app.di.MdmPackageNameProvider
import pl.solberia.mimetec.app.di.VersionApiProvider
import pl.solberia.mimetec.domain.kiosk.KioskManager2
import pl.solberia.mimetec.domain.kiosk.KioskSaver
import javax.inject.Provider
import app.services.VersionApi

/**
 * Returns the Knox KioskSetupUseCase. It is fully qualified because an afw class shares its simple
 * name.
 */
class KnoxKioskFactory(
    @JvmField val module: KioskModule2,
    @JvmField val saveKioskInfo: Provider<KioskSaver>,
    kioskWrapper: KioskWrapperFactory,
    mdmPackageName: MdmPackageNameProvider,
    versionApi: VersionApiProvider
) : Provider<pl.solberia.mimetec.domain.kiosk.knox.KioskSetupUseCase> {
    @JvmField val kioskWrapper: Provider<KioskManager2> = kioskWrapper
    /**
     * The MDM package name is supplied as a plain String provider.
     */
    @JvmField val mdmPackageName: Provider<String> = mdmPackageName
    @JvmField val versionApi: Provider<VersionApi> = versionApi

    /**
     * Dependencies are resolved before construction. Named arguments bind each one to its
     * parameter whatever the constructor order.
     */
    override fun get(): pl.solberia.mimetec.domain.kiosk.knox.KioskSetupUseCase {
        val saveKioskInfo = saveKioskInfo.get()
        val kioskWrapper = kioskWrapper.get()
        val mdmPackageName = mdmPackageName.get()
        val versionApi = versionApi.get()

        return pl.solberia.mimetec.domain.kiosk.knox.KioskSetupUseCase(
            saveKioskInfo = saveKioskInfo,
            kioskWrapper = kioskWrapper,
            mdmPackageName = mdmPackageName,
            versionApi = versionApi
        )
    }
}
