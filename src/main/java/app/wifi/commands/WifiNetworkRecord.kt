/*
 * Realm entity keyed by networkId; the defaults give Realm its required no-argument constructor.
 */
package app.wifi.commands

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class WifiNetworkRecord constructor(
    @PrimaryKey
    var networkId: Int = -1,
    var priority: Int? = null
) : RealmObject()
