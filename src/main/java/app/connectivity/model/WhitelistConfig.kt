/*
 * Root Realm object for whitelist state; getConnectivityData requires both fields to be non-null.
 */
package app.connectivity.model

import io.realm.RealmObject

open class WhitelistConfig(

    @JvmField
    var settings: FeatureFlags? = null,

    @JvmField
    var whitelists: Whitelists? = null
) : RealmObject() {

    constructor() : this(null, null)

}
