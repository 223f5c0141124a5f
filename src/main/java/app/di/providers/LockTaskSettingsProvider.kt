/*
 * Builds a SettingsViewModel from SettingsDependencies, the use case that removes settings from
 * lock-task apps, and the KioskViewModel.
 */
package app.di.providers


import kiosk.KioskModule as KioskModule2
import pl.solberia.mimetec.app.ui.kiosk.KioskViewModel
import pl.solberia.mimetec.app.ui.kiosk.settings.RemoveSettingsFromLockTaskApps
import pl.solberia.mimetec.app.ui.kiosk.settings.SettingsDependencies
import pl.solberia.mimetec.app.ui.kiosk.settings.SettingsViewModel
import javax.inject.Provider

internal class LockTaskSettingsProvider(
    private val module: KioskModule2,
    private val addSettingsProvider: Provider<SettingsDependencies>,
    private val removeSettingsProvider: Provider<RemoveSettingsFromLockTaskApps>,
    private val modelProvider: Provider<KioskViewModel>,
) : Provider<SettingsViewModel> {
    /**
     * Every call makes a new SettingsViewModel. Whether the KioskViewModel is shared between
     * instances depends only on how modelProvider is scoped.
     */
    override fun get(): SettingsViewModel = SettingsViewModel(
        addSettingsProvider.get(),
        removeSettingsProvider.get(),
        modelProvider.get(),
    )
}
