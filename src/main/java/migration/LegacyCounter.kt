/*
 * Realm model kept for migrating old database content, storing an Int count and a Long timestamp
 * that both start at -1. Each accessor pair of the interface reads or writes one of the two
 * properties directly.
 */
package migration

import io.realm.LegacyCounterRealmProxyInterface
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

@Deprecated("Only for database content migration")
open class LegacyCounter : RealmObject(), LegacyCounterRealmProxyInterface {
    open var count: Int = -1

    open var timestamp: Long = -1

    init {
        // Managed proxies get realm$injectObjectContext() called around setting the defaults.
        val isProxy = this is RealmObjectProxy
        if (isProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        // The property initializers have already run, so these calls write the same -1 values
        // again, this time through the overridable setters.
        D0(-1)

        z5(-1L)
        if (isProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    override fun D0(value: Int) {
        this.count = value
    }

    override fun a2(): Long {
        return timestamp
    }

    override fun t(): Int {
        return count
    }

    override fun z5(value: Long) {
        this.timestamp = value
    }
}
