/*
 * Realm model kept for migrating old content, holding an IntPair owner, a RealmList of StringValue
 * entries, a Double ratio and a String note, all nullable and starting null. Each proxy-interface
 * method is a direct getter or setter for one of these four properties, with no validation or
 * conversion.
 */
package migration

import app.prefs.StringValue
import io.realm.LegacyEntryHolderRealmProxyInterface
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

@Deprecated("Only for database content migration")
open class LegacyEntryHolder : RealmObject(), LegacyEntryHolderRealmProxyInterface {
    open var owner: IntPair? = null

    open var entries: RealmList<StringValue>? = null

    open var ratio: Double? = null

    open var note: String? = null

    init {
        // Managed proxies get realm$injectObjectContext() called around setting the defaults.
        val isProxy = this is RealmObjectProxy
        if (isProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        // Each setter is called once with null, in declaration order: owner, entries, ratio, note.
        // The results match the initializers.
        e9(null)

        y8(null)

        E9(null)

        h(null)
        if (isProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    override fun E9(value: Double?) {
        this.ratio = value
    }

    override fun S4(): IntPair? {
        return owner
    }

    override fun T2(): Double? {
        return ratio
    }

    override fun V4(): RealmList<StringValue>? {
        return entries
    }

    override fun e(): String? {
        return note
    }

    override fun e9(value: IntPair?) {
        this.owner = value
    }

    override fun h(value: String?) {
        this.note = value
    }

    override fun y8(value: RealmList<StringValue>?) {
        this.entries = value
    }
}
