/*
 * Keeps one in-memory flag: location mode change notifications write it and the enforcement query
 * returns it. It starts false and is not persisted, so a new instance reports false until the
 * first notification.
 */
package pl.solberia.mimetec.data.location

import pl.solberia.mimetec.domain.location.LocationStatusListener
import pl.solberia.mimetec.domain.locktask.MeltaTraRepository

class BooleanFlagStore : LocationStatusListener, MeltaTraRepository {

    private var enabled: Boolean = false

    override fun onLocationModeChanged(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun isLocationEnforced(): Boolean {
        return enabled
    }

}
