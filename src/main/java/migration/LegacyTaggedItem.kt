/*
 * Realm model kept for migrating old content, holding a nullable title and a nullable
 * RealmList<String> of tags. x/q write and read title, o5/K4 write and read tags, and the
 * constructor sets both to null through those setters.
 */
package migration

import io.realm.LegacyTaggedItemRealmProxyInterface
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

@Deprecated("Only for database content migration")
open class LegacyTaggedItem : RealmObject(), LegacyTaggedItemRealmProxyInterface {
    open var title: String? = null

    open var tags: RealmList<String>? = null

    init {
        // Managed proxies get realm$injectObjectContext() called around setting the defaults.
        val isProxy = this is RealmObjectProxy
        if (isProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        x(null)

        o5(null)
        if (isProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        if (isProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    /**
     * Returns null, not an empty list, until o5 assigns a list.
     */
    override fun K4(): RealmList<String>? {
        return tags
    }

    override fun o5(value: RealmList<String>?) {
        this.tags = value
    }

    override fun q(): String? {
        return title
    }

    override fun x(value: String?) {
        this.title = value
    }
}
