/*
 * Realm model kept for migrating old content, holding two nullable Boolean flags that start null.
 * Aa and sa write and read primaryFlag; Cb and kd write and read secondaryFlag.
 */
package migration

import io.realm.LegacyFlagPairRealmProxyInterface
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

@Deprecated("Only for database content migration")
open class LegacyFlagPair : RealmObject(), LegacyFlagPairRealmProxyInterface {
    open var primaryFlag: Boolean? = null

    open var secondaryFlag: Boolean? = null

    init {
        // Managed proxies get realm$injectObjectContext() called around setting the defaults.
        val isProxy = this is RealmObjectProxy
        if (isProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        // Defaults are applied again through the setters after the property initializers and leave
        // both flags null. A caller reading an untouched object therefore sees null rather than
        // false.
        Aa(null)

        Cb(null)
        if (isProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        if (isProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    override fun Aa(value: Boolean?) {
        this.primaryFlag = value
    }

    override fun Cb(value: Boolean?) {
        this.secondaryFlag = value
    }

    override fun kd(): Boolean? {
        return secondaryFlag
    }

    override fun sa(): Boolean? {
        return primaryFlag
    }
}
