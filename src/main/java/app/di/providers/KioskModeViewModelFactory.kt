package app.di.providers

import app.eventbus2.HardwareKeyBus
import app.kiosk3.KioskDependencies
import pl.solberia.mimetec.app.ui.kiosk.KioskModeViewModel
import pl.solberia.mimetec.app.ui.kiosk.KioskViewModel
import pl.solberia.mimetec.app.ui.kiosk.settings.RemoveSettingsFromLockTaskApps
import javax.inject.Provider
import rx.scheduler.SchedulerProvider

class KioskModeViewModelFactory(
    @JvmField val module: KioskModule2,
    @JvmField val model: Provider<KioskViewModel>,
    @JvmField val hardwareKeyPressEventBus: Provider<HardwareKeyBus>,
    @JvmField val removeSettingsFromLockTaskApps: Provider<RemoveSettingsFromLockTaskApps>,
    @JvmField val disableKioskWithoutProfile: Provider<KioskDependencies>,
    @JvmField val scheduler: Provider<SchedulerProvider>
) : Provider<KioskModeViewModel> {
    /**
     * Each call builds a new view model from the values the providers return at that moment.
     */
    override fun get(): KioskModeViewModel {
        // Named arguments keep each provider on its own parameter even if the constructor order
        // changes. A renamed parameter fails to compile instead.
        return KioskModeViewModel(
            model = model.get(),
            hardwareKeyPressEventBus = hardwareKeyPressEventBus.get(),
            removeSettingsFromLockTaskApps = removeSettingsFromLockTaskApps.get(),
            disableKioskWithoutProfile = disableKioskWithoutProfile.get(),
            scheduler = scheduler.get()
        )
    }
}
