/*
 * Builds the Knox multi-app kiosk enabler, imported as KioskMultiAppEnabler, from six inputs: the
 * Knox kiosk manager, the Knox facade, the MDM package name, the scheduler provider, the version
 * API and the kiosk controller.
 */
package app.di.providers


import kiosk.KioskModule as KioskModule2
import app.knox.KnoxFacade
import pl.solberia.mimetec.app.di.KioskControllerProvider
import pl.solberia.mimetec.app.di.MdmPackageNameProvider
import pl.solberia.mimetec.app.di.VersionApiProvider
import pl.solberia.mimetec.domain.kiosk.knox.EnableKioskMultiApp as KioskMultiAppEnabler
import javax.inject.Provider
import rx.scheduler.SchedulerProvider

class KnoxKioskServiceProvider(
    private val module: KioskModule2,
    private val kioskWrapperProvider: KioskManager2Provider,
    private val knoxApiProvider: Provider<KnoxFacade>,
    private val mdmPackageNameProvider: MdmPackageNameProvider,
    private val schedulerProvider: Provider<SchedulerProvider>,
    private val versionApiProvider: VersionApiProvider,
    private val serviceApiProvider: KioskControllerProvider,
) : Provider<KioskMultiAppEnabler> {
    /**
     * Each get() calls all six providers in this order and returns a new enabler. Nothing is
     * cached at this level.
     */
    override fun get(): KioskMultiAppEnabler = KioskMultiAppEnabler(
        kioskWrapperProvider.get(),
        knoxApiProvider.get(),
        mdmPackageNameProvider.get(),
        schedulerProvider.get(),
        versionApiProvider.get(),
        serviceApiProvider.get(),
    )
}
