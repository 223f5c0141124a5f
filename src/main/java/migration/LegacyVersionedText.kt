/*
 * Realm model kept for migrating old content, pairing a non-null Int version with nullable prefix
 * and suffix strings. b/a write and read version, v6/F7 handle prefix, and lb/J2 handle suffix.
 * The constructor sets version to 0 and both strings to null through these setters.
 */
package migration

import io.realm.LegacyVersionedTextRealmProxyInterface
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

@Deprecated("Only for database content migration")
open class LegacyVersionedText : RealmObject(), LegacyVersionedTextRealmProxyInterface {
    open var version: Int = 0

    open var prefix: String? = null

    open var suffix: String? = null

    init {
        // Managed proxies get realm$injectObjectContext() called around setting the defaults.
        val isProxy = this is RealmObjectProxy
        if (isProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        b(0)

        v6(null)

        lb(null)
        if (isProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    override fun F7(): String? {
        return prefix
    }

    override fun J2(): String? {
        return suffix
    }

    /**
     * version is a non-null Int, so an object that was never written reads 0.
     */
    override fun a(): Int {
        return version
    }

    override fun b(value: Int) {
        this.version = value
    }

    override fun lb(value: String?) {
        this.suffix = value
    }

    override fun v6(value: String?) {
        this.prefix = value
    }
}
