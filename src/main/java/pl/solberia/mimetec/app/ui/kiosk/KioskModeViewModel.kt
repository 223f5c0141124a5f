/*
 * Exposes the model's three live streams, plus the key bus, scheduler and dependencies that the
 * activity calls directly. state is read lazily on first access, while the other two streams are
 * taken at construction.
 */
package pl.solberia.mimetec.app.ui.kiosk

import androidx.lifecycle.ViewModel
import app.eventbus2.HardwareKeyBus
import pl.solberia.mimetec.app.ui.kiosk.settings.RemoveSettingsFromLockTaskApps
import rx.scheduler.SchedulerProvider
import app.kiosk3.KioskDependencies

class KioskModeViewModel(
        val model: KioskViewModel,
        val hardwareKeyPressEventBus: HardwareKeyBus,
        val removeSettingsFromLockTaskApps: RemoveSettingsFromLockTaskApps,
        val disableKioskWithoutProfile: KioskDependencies,
        val scheduler: SchedulerProvider
) : ViewModel() {
    val viewState = model.dataAlias
    val kioskState = model.settingsAlias
    val state by lazy { model.stateAlias }
}
