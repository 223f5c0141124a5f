package app.connectivity4

import app.connectivity3.NetworkData
import io.reactivex.rxjava3.core.Completable as f_2

interface ConnectivityRepository {
    fun saveConnectivityData(connectivityData: ConnectivityData): f_2
    /**
     * Returns data directly, unlike the save and clear calls, which return f_2.
     */
    fun getConnectivityData():ConnectivityData?
    fun clearConnectivityData(): f_2
    fun saveCountryCodes(countryCodes: List<NetworkData>): f_2
    fun getOperatorList(): ArrayList<NetworkData>
}
