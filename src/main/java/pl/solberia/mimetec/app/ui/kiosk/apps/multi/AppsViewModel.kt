package pl.solberia.mimetec.app.ui.kiosk.apps.multi

import android.view.WindowManager
import androidx.lifecycle.ViewModel
import pl.solberia.mimetec.app.ui.kiosk.KioskViewModel
import pl.solberia.mimetec.domain.kiosk.afw.KioskFileStorage

/**
 * State of the multi-app kiosk screen, read from the shared kiosk model: the kiosk data (style,
 * background) and the screens of elements. The image store and window manager serve the toolbar
 * icon and the background image.
 */
class AppsViewModel(
    model: KioskViewModel,
    val imageRepo: KioskFileStorage,
    val windowManager: WindowManager,
) : ViewModel() {
    val kioskData = model.dataAlias
    val layoutData = model.elementsAlias
}
