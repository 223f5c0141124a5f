package pl.solberia.mimetec.domain.location

import pl.solberia.mimetec.core.shared.common.data.model.location.LocationState

interface LocationModeRepository {

    /**
     * Holds the last state marked for sending, which is compared against the current one.
     */
    var locationState: LocationState?

    fun getLocationAccuracy(): LocationAccuracy?
    fun setLocationAccuracy(accuracy: LocationAccuracy)

    /**
     * Separate from get/setLocationAccuracy and returned by GetLocationAccuracyCallable.
     */
    fun getDefaultAccuracy(): LocationAccuracy

}
