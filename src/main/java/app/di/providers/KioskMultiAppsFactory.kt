package app.di.providers

import android.view.WindowManager
import pl.solberia.mimetec.app.di.KioskFileStorageProvider
import pl.solberia.mimetec.app.di.WindowManagerProvider
import pl.solberia.mimetec.app.ui.kiosk.KioskViewModel
import pl.solberia.mimetec.app.ui.kiosk.apps.multi.AppsViewModel
import pl.solberia.mimetec.domain.kiosk.afw.KioskFileStorage
import javax.inject.Provider

class KioskMultiAppsFactory(
    @JvmField val module: KioskModule2,
    @JvmField val model: Provider<KioskViewModel>,
    imageRepo: KioskFileStorageProvider,
    windowManager: WindowManagerProvider
) : Provider<AppsViewModel> {
    /**
     * Widened to Provider<KioskFileStorage> so get() relies only on the Provider interface, not on
     * the concrete provider class.
     */
    @JvmField val imageRepo: Provider<KioskFileStorage> = imageRepo
    @JvmField val windowManager: Provider<WindowManager> = windowManager

    /**
     * Each call builds a new AppsViewModel, with arguments passed in the constructor's positional
     * order.
     */
    override fun get() = AppsViewModel(model.get(),imageRepo.get(),windowManager.get())
}
