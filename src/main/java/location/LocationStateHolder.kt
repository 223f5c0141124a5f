/*
 * Gets and sets one LocationState, the same pair LocationSession also declares.
 */
package location

import pl.solberia.mimetec.core.shared.common.data.model.location.LocationState

interface LocationStateHolder {
    fun getState(): LocationState
    fun setState(state: LocationState)
}
