package app.startup2

import app.dto.LocationProfileDto as ProfileLocationLocal
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class LocationProfileMapper(private val owner: AppStartDependencies) :
    Function<Any?, Completable> {

    /**
     * Builds a request from the stored location profile and returns the start of its location updates.
     */
    override fun apply(location: Any?): Completable {
        val locationLocal = location as ProfileLocationLocal
        val locationServices = owner.registerLocationRequest.get()
        val factoryResult = locationServices.factory.createRequest(locationLocal)
        val apiResult = locationServices.locationApi.startLocationUpdates(factoryResult)
        return apiResult
    }
}
