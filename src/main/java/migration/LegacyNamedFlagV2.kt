/*
 * Realm model kept for migrating old content, with a nullable name and an enabled flag that,
 * unlike LegacyNamedFlag, starts as false. d/c handle name, and Qb/Ed handle enabled.
 */
package migration

import io.realm.LegacyNamedFlagV2RealmProxyInterface
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

@Deprecated("Only for database content migration")
open class LegacyNamedFlagV2 : RealmObject(), LegacyNamedFlagV2RealmProxyInterface {
    open var name: String? = null

    open var enabled: Boolean? = false

    init {
        // Managed proxies get realm$injectObjectContext() called around setting the defaults.
        val isProxy = this is RealmObjectProxy
        if (isProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        d(null)

        // Writes false through Qb, matching the initializer. A later Qb(null) is still accepted
        // because the type stays Boolean?.
        Qb(false)
        if (isProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        if (isProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    override fun Ed(): Boolean? {
        return enabled
    }

    override fun Qb(value: Boolean?) {
        this.enabled = value
    }

    override fun c(): String? {
        return name
    }

    override fun d(value: String?) {
        this.name = value
    }
}
