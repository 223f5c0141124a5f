/*
 * List entry that wraps the connected or connecting network shown above the header.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.wifi

class CurrentWifiItem(data: WifiData) : WifiDataEvent(data)
