/*
 * Realm model kept for migrating old content, holding a key, an enabled flag, a value and a
 * description, all nullable and null by default. Each proxy-interface method maps to exactly one
 * property: d/c for key, k/j for enabled, x/q for value, N/Q for description.
 */
package migration

import io.realm.LegacyKeyValueRealmProxyInterface
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

@Deprecated("Only for database content migration")
open class LegacyKeyValue : RealmObject(), LegacyKeyValueRealmProxyInterface {
    open var key: String? = null

    open var enabled: Boolean? = null

    open var value: String? = null

    open var description: String? = null

    init {
        // Managed proxies get realm$injectObjectContext() called around setting the defaults.
        val isProxy = this is RealmObjectProxy
        if (isProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        d(null)

        k(null)

        x(null)

        N(null)
        if (isProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        if (isProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    override fun N(value: String?) {
        this.description = value
    }

    override fun Q(): String? {
        return description
    }

    override fun c(): String? {
        return key
    }

    override fun d(value: String?) {
        this.key = value
    }

    override fun j(): Boolean? {
        return enabled
    }

    override fun k(value: Boolean?) {
        this.enabled = value
    }

    override fun q(): String? {
        return value
    }

    /**
     * The parameter shadows the property named value, so the property is reached through this;
     * without the qualifier the line would try to reassign the read-only parameter and would not
     * compile.
     */
    override fun x(value: String?) {
        this.value = value
    }
}
