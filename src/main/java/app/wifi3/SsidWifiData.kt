/*
 * WifiData case holding only an SSID; as a plain class, it compares by identity.
 */
package app.wifi3

class SsidWifiData(val ssid : String) : WifiData()
