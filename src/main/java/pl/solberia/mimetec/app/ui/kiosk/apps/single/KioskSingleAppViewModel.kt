/*
 * Hands the single-app screen the shared kiosk model and its titlesAlias list of packages.
 */
package pl.solberia.mimetec.app.ui.kiosk.apps.single

import androidx.lifecycle.ViewModel
import pl.solberia.mimetec.app.ui.kiosk.KioskViewModel

class KioskSingleAppViewModel(model: KioskViewModel) : ViewModel() {

    val kioskModel = model

    val appsLiveData = model.titlesAlias


}
