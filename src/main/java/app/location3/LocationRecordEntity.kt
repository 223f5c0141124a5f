/*
 * Realm object for one location fix: numeric fields start at zero, movementType at UNKNOWN's raw
 * type, and provider and enabled at null, with an optional link to a ProfileTextEntity.
 */
package app.location3

import io.realm.RealmObject
import pl.solberia.mimetec.core.shared.common.data.model.location.MovementType

open class LocationRecordEntity() : RealmObject() {
    var timestamp: Long? = 0
    var accuracy: Double? = 0.toDouble()
    var latitude: Double? = 0.toDouble()
    var longitude: Double? = 0.toDouble()
    var altitude: Double? = 0.toDouble()
    var speed: Double? = 0.toDouble()
    var bearing: Double? = 0.toDouble()
    var movementType: String? = MovementType.UNKNOWN.rawType
    var provider: String? = null
    var enabled: Boolean? = null

    var profileEntity: ProfileTextEntity? = null
}
