package app.di.providers

import pl.solberia.mimetec.app.ui.kiosk.KioskViewModel
import pl.solberia.mimetec.app.ui.kiosk.settings.RemoveSettingsFromLockTaskApps
import pl.solberia.mimetec.app.ui.kiosk.settings.SettingsDependencies
import pl.solberia.mimetec.app.ui.kiosk.settings.SettingsViewModel
import javax.inject.Provider as a_2

class LockTaskSettingsProvider(
    private val module: KioskModule2,
    private val addSettingsProvider: a_2<SettingsDependencies>,
    private val removeSettingsProvider: a_2<RemoveSettingsFromLockTaskApps>,
    private val modelProvider: a_2<KioskViewModel>,
) : a_2<SettingsViewModel> {
    /**
     * Every call builds a new SettingsViewModel, requesting all three providers again; module
     * takes no part in construction.
     */
    override fun get(): SettingsViewModel = SettingsViewModel(
        addSettingsProvider.get(),
        removeSettingsProvider.get(),
        modelProvider.get(),
    )
}
