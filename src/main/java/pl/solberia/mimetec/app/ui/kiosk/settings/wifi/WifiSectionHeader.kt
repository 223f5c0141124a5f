package pl.solberia.mimetec.app.ui.kiosk.settings.wifi

/**
 * Single shared instance, so every list holds the same header item.
 */
object WifiSectionHeader : WifiEvent()
