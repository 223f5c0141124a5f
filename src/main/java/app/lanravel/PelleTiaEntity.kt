package app.lanravel

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Open, with defaults on every parameter, so Realm gets a subclassable class with a no-arg
 * constructor.
 */
open class PelleTiaEntity(
    var time: Long? = null,
    var types: RealmList<String>? = null,
) : RealmObject()
