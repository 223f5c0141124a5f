/*
 * Declares Wi-Fi operations, most of them returning Rx types. getCurrentWifi returns the sealed
 * WifiData, so callers can cover the full, SSID-only and no-data cases with an exhaustive when.
 */
package app.wifi3

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single


import pl.solberia.mimetec.domain.wifi.WifiConfigurationData

interface WifiRepository
{
	fun disableWifi() : Boolean
	
	fun getCurrentWifi() : WifiData
	
	fun findNetwork(networkId : Int) : Completable
	
	fun removeNetwork(networkId : Int) : Completable
	
	fun findByName(ssid : String) : Completable
	
	fun observeLevel(config : WifiConfigurationData) : Single<Int>
	
	fun connectTo(ssid : String) : Completable
	
	fun removeBySsid(ssid : String) : Completable
	
}
