package app.preferences

/**
 * The licence activation the notification service starts once the device is activated
 * (SwitchableAction kind 1): [license.LicenseHolder].
 */
interface PreferenceStore {
    fun start()
}
