/*
 * Realm child object of PendingTransition holding optional lower and upper bounds and a label.
 */
package app.sync2

import io.realm.RealmObject

open class TransitionExtra(

        open var lowerBound: Int? = null,

        open var upperBound: Int? = null,

        open var label: String? = null
) : RealmObject()
