package pl.solberia.mimetec.app.service.kiosk

import androidx.lifecycle.MutableLiveData
import pl.solberia.mimetec.app.ui.kiosk.KioskViewModel
import pl.solberia.mimetec.domain.kiosk.KioskData
import pl.solberia.mimetec.app.ui.kiosk.KioskState

/** The launchable package list, which the single-app screen reads as titlesAlias. */
internal val KioskViewModel.apps: MutableLiveData<List<String>> get() = titlesData

/** The kiosk state, written by the service under this name. */
internal val KioskViewModel.mutableState: MutableLiveData<KioskState> get() = stateData

/** The kiosk data, written by the service under this name. */
internal val KioskViewModel.mutableData: MutableLiveData<KioskData> get() = kioskData
