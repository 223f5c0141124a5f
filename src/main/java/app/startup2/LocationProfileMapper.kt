package app.startup2

import io.reactivex.rxjava3.functions.Function
import location.ProfileLocationLocal

class LocationProfileMapper(private val owner: AppStartDependencies) :
    Function<Any, Any> {

    /**
     * Builds a request from the ProfileLocationLocal and returns what registering it gives back.
     */
    override fun apply(location: Any): Any {
        val locationLocal = location as ProfileLocationLocal
        val locationServices = owner.registerLocationRequest.get()
        val factoryResult = locationServices.factory.create(locationLocal)
        val apiResult = locationServices.locationApi.register(factoryResult)
        return apiResult
    }
}
