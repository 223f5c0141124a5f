package app.wifi.commands

import io.realm.RealmObject

/**
 * Realm needs an open class, and the defaults give it a no-arg constructor.
 */
open class WifiNetworkRecord constructor(
    var networkId: Int = -1,
    var priority: Int? = null
) : RealmObject()
