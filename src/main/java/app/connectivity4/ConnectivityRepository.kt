package app.connectivity4

import app.connectivity3.NetworkData
import io.reactivex.rxjava3.core.Completable

interface ConnectivityRepository {
    fun saveConnectivityData(connectivityData: ConnectivityData): Completable
    /**
     * Returns data directly, unlike the save and clear calls, which return Completable.
     */
    fun getConnectivityData():ConnectivityData?
    fun clearConnectivityData(): Completable
    fun saveCountryCodes(countryCodes: List<NetworkData>): Completable
    fun getOperatorList(): ArrayList<NetworkData>
}
