/*
 * Realm model kept for migrating old content, pairing a nullable name with a nullable enabled
 * flag, both null by default. d/c write and read name, and k/j write and read enabled, each
 * touching only its own property.
 */
package migration

import io.realm.LegacyNamedFlagRealmProxyInterface
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

@Deprecated("Only for database content migration")
open class LegacyNamedFlag : RealmObject(), LegacyNamedFlagRealmProxyInterface {
    open var name: String? = null

    open var enabled: Boolean? = null

    init {
        // Managed proxies get realm$injectObjectContext() called around setting the defaults.
        val isProxy = this is RealmObjectProxy
        if (isProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        d(null)

        // enabled is set to null, not false, so an untouched record reads null from j().
        k(null)
        if (isProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        if (isProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    override fun c(): String? {
        return name
    }

    override fun d(value: String?) {
        this.name = value
    }

    override fun j(): Boolean? {
        return enabled
    }

    override fun k(value: Boolean?) {
        this.enabled = value
    }
}
