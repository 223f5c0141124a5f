package pl.solberia.mimetec.domain.location

import pl.solberia.mimetec.core.shared.common.data.model.location.LocationState

interface LocationModeRepository {

    /**
     * Holds the last state marked for sending, which is compared against the current one.
     */
    var locationState: LocationState?

    /** The accuracy last sent, which setSentAccuracy stores. */
    fun getLocationAccuracy(): LocationAccuracy?
    fun setLocationAccuracy(accuracy: LocationAccuracy)
    fun setSentAccuracy(accuracy: LocationAccuracy)

    /**
     * The accuracy that setLocationAccuracy stored, which GetLocationAccuracyCallable returns to be sent.
     */
    fun getDefaultAccuracy(): LocationAccuracy

}
