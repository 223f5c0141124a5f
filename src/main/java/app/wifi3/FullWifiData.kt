package app.wifi3

/**
 * hashCode and toString are overridden; equals still compares all four properties.
 */
data class FullWifiData(
  val ssid : String,
  val level : Int,
  val bssid : String,
  val capabilities : String
) : WifiData()
{
	// Hash and text form follow the order ssid, bssid, capabilities, level
	override fun hashCode() : Int =
		((ssid.hashCode() * 31 + bssid.hashCode()) * 31 + capabilities.hashCode()) * 31 + level
	
	override fun toString() : String =
		"FullWifiData(ssid=$ssid, bssid=$bssid, capabilities=$capabilities, level=$level)"
}
