/*
 * Gives a KioskEnableWorker an EnableKioskProfile built from the kiosk module's enable-kiosk
 * factory, the kiosk repository and the publish event bus.
 */
package app.wiring

import dagger.android.AndroidInjector
import dagger.internal.DoubleCheck
import app.di.providers.EnableKioskProvider as EnableKioskByRegistrationFactory
import pl.solberia.mimetec.app.work.kiosk.KioskEnableWorker
import pl.solberia.mimetec.domain.kiosk.enable.EnableKioskProfile

class KioskEnableWorkerInjector(val component: AppComponent) :
    AndroidInjector<KioskEnableWorker> {

    override fun inject(instance: KioskEnableWorker) {
        instance.apply {
            // The kiosk enabler and kiosk launcher providers are wrapped in DoubleCheck.lazy.
            // Neither is resolved until first used, and each Lazy resolves its provider at most
            // once.
            enableKioskProfile = EnableKioskProfile(
                EnableKioskByRegistrationFactory.createEnableKiosk(
                    component.kioskModule,
                    component.regTypeProvider.get(),
                    DoubleCheck.lazy(component.kioskEnablerProvider),
                    DoubleCheck.lazy(component.kioskLauncherProvider)
                ),
                component.kioskRepository(),
                component.publishEventBusProvider.get()
            )
        }
    }
}
