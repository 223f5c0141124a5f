/*
 * List entry that wraps a WifiData and is shown as an available-network row.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.wifi

class AvailableWifiItem(data: WifiData) : WifiDataEvent(data)
