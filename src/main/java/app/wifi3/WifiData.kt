package app.wifi3

/**
 * Abstract base of FullWifiData, SsidWifiData and NoWifiData; it declares no members.
 */
abstract class WifiData
