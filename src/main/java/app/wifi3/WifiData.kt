package app.wifi3

/**
 * Sealed base of FullWifiData, SsidWifiData and NoWifiData; it declares no members.
 */
sealed class WifiData
