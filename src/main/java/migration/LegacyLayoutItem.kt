/*
 * Realm model kept for migrating old content, holding a nullable index, visible flag, caption and
 * hint, plus a non-null Int width. Each proxy-interface method reads or writes one property
 * directly; width uses the plain Int pair a/b, while the others use nullable types.
 */
package migration

import io.realm.LegacyLayoutItemRealmProxyInterface
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

@Deprecated("Only for database content migration")
open class LegacyLayoutItem : RealmObject(), LegacyLayoutItemRealmProxyInterface {
    open var index: Int? = null

    open var visible: Boolean? = null

    open var caption: String? = null

    open var hint: String? = null

    open var width: Int = 0

    init {
        // Managed proxies get realm$injectObjectContext() called around setting the defaults.
        val isProxy = this is RealmObjectProxy
        if (isProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        // Only the four nullable properties are set here; width keeps its initializer value 0.
        ad(null)

        I7(null)

        a7(null)

        S7(null)
        if (isProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        if (isProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    override fun I7(value: Boolean?) {
        this.visible = value
    }

    override fun Ic(): String? {
        return caption
    }

    override fun S7(value: String?) {
        this.hint = value
    }

    override fun U8(): Int? {
        return index
    }

    override fun Ub(): Boolean? {
        return visible
    }

    /**
     * Returns the non-null width, so an object that was never written reads 0.
     */
    override fun a(): Int {
        return width
    }

    override fun a7(value: String?) {
        this.caption = value
    }

    override fun ad(value: Int?) {
        this.index = value
    }

    override fun b(value: Int) {
        this.width = value
    }

    override fun id(): String? {
        return hint
    }
}
