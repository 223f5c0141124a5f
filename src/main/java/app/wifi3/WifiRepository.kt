package app.wifi3

import io.reactivex.rxjava3.core.Completable as a_2
import io.reactivex.rxjava3.core.Single as g0_2

import io.reactivex.rxjava3.core.Completable as b_2

import pl.solberia.mimetec.domain.wifi.WifiConfigurationData

interface WifiRepository
{
	fun disableWifi() : Boolean
	
	// Non-null, so a missing network must be reported as a WifiData subtype.
	fun getCurrentWifi() : WifiData
	
	fun findNetwork(networkId : Int) : a_2
	
	fun removeNetwork(networkId : Int) : b_2
	
	fun findByName(ssid : String) : a_2
	
	fun observeLevel(config : WifiConfigurationData) : g0_2<Int>
	
	fun connectTo(ssid : String) : b_2
	
	fun removeBySsid(ssid : String) : b_2
	
}
