/*
 * Stores location accuracy names as strings in a key-value store under two keys, one for the
 * latest accuracy and one for the accuracy last sent. Reads map the stored name back to the enum
 * by exact name match, so a renamed enum constant no longer matches its old stored name.
 */
package pl.solberia.mimetec.data.location

import pl.solberia.mimetec.core.shared.common.data.model.location.LocationState
import pl.solberia.mimetec.domain.location.LocationAccuracy
import pl.solberia.mimetec.domain.location.LocationModeRepository
import app.repository.KeyValueStore

class LocationPrefsStore(private val prefsDao: KeyValueStore) : LocationModeRepository {

    /**
     * The accuracy last sent. Null when the stored name is empty or matches no LocationAccuracy.
     */
    override fun getLocationAccuracy(): LocationAccuracy? {
        val stateStr = prefsDao.getString("last sent location accuracy status", "")
        return LocationAccuracy.values().firstOrNull { it.name == stateStr }
    }

    override fun getDefaultAccuracy(): LocationAccuracy {
        val stateStr = prefsDao.getString("last location accuracy status", "")
        // Unlike getLocationAccuracy, an empty or unknown name falls back to UNKNOWN instead of
        // null.
        return LocationAccuracy.values().firstOrNull { it.name == stateStr } ?: LocationAccuracy.UNKNOWN
    }

    override fun setLocationAccuracy(accuracy: LocationAccuracy) {
        prefsDao.putString("last location accuracy status", accuracy.name)
    }

    override fun setSentAccuracy(accuracy: LocationAccuracy) {
        prefsDao.putString("last sent location accuracy status", accuracy.name)
    }

    /**
     * Held only in memory, not in the key-value store, so it is null after a new instance is
     * created.
     */
    override var locationState: LocationState? = null

}
