/*
 * Singleton WifiData case with no fields, so every use shares one instance.
 */
package app.wifi3

object NoWifiData : WifiData()
