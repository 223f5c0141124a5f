/*
 * Realm model kept for migrating old content, carrying twenty-two nullable properties: Int fields
 * such as rank, level, weight, sequence and quota, many String fields, two RealmList<String> lists
 * (items and history) and a Boolean active flag. Every property has one setter and one getter from
 * the proxy interface, and each method touches only its own property. The constructor sets all
 * twenty-two to null through the setters, so a new object holds no values. The method names say
 * nothing about which property they reach; the assignment or return inside each body is the only
 * mapping.
 */
package migration

import io.realm.LegacyRecordBundleRealmProxyInterface
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

@Deprecated("Only for database content migration")
open class LegacyRecordBundle : RealmObject(), LegacyRecordBundleRealmProxyInterface {
    open var rank: Int? = null

    open var code: String? = null

    open var level: Int? = null

    open var label: String? = null

    open var weight: Int? = null

    open var summary: String? = null

    open var detail: String? = null

    open var note: String? = null

    open var memo: String? = null

    open var sequence: Int? = null

    open var alias: String? = null

    open var region: String? = null

    open var tag: String? = null

    open var items: RealmList<String>? = null

    open var remark: String? = null

    open var reference: String? = null

    open var source: String? = null

    open var history: RealmList<String>? = null

    open var target: String? = null

    open var owner: String? = null

    open var quota: Int? = null

    open var active: Boolean? = null

    init {
        // Managed proxies get realm$injectObjectContext() called around setting the defaults.
        val isProxy = this is RealmObjectProxy
        if (isProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        // The calls follow property declaration order, from rank via S to active via n7, so each
        // setter can be matched to its property by its position in the list above.
        S(null)

        O9(null)

        W2(null)

        M(null)

        U9(null)

        Td(null)

        Y6(null)

        S0(null)

        n(null)

        v7(null)

        I5(null)

        q6(null)

        h(null)

        // g0 takes a RealmList, so passing null leaves items with no list rather than an empty
        // one; readers of g1 must handle null.
        g0(null)

        y0(null)

        v0(null)

        p8(null)

        // v8 likewise leaves history null, and u3 returns that null until a list is set.
        v8(null)

        i8(null)

        h7(null)

        g5(null)

        n7(null)
        if (isProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    override fun B(): String? {
        return reference
    }

    override fun C7(): String? {
        return alias
    }

    override fun E6(): String? {
        return code
    }

    override fun F(): String? {
        return remark
    }

    override fun I5(value: String?) {
        this.alias = value
    }

    override fun K(): String? {
        return label
    }

    override fun K3(): String? {
        return region
    }

    override fun Lb(): Int? {
        return weight
    }

    override fun M(value: String?) {
        this.label = value
    }

    override fun O9(value: String?) {
        this.code = value
    }

    override fun S(value: Int?) {
        this.rank = value
    }

    override fun S0(value: String?) {
        this.note = value
    }

    override fun Td(value: String?) {
        this.summary = value
    }

    override fun Tc(): String? {
        return summary
    }

    /**
     * U4 reads active, a Boolean? that starts null, so callers must tell null apart from false.
     */
    override fun U4(): Boolean? {
        return active
    }

    override fun U9(value: Int?) {
        this.weight = value
    }

    override fun W2(value: Int?) {
        this.level = value
    }

    override fun Wa(): String? {
        return target
    }

    override fun Y6(value: String?) {
        this.detail = value
    }

    override fun cd(): String? {
        return source
    }

    /**
     * e returns tag while h writes it; the getter and setter are paired by property, not by name.
     */
    override fun e(): String? {
        return tag
    }

    override fun ec(): Int? {
        return sequence
    }

    /**
     * f is the getter for rank, the first property; its setter is S.
     */
    override fun f(): Int? {
        return rank
    }

    override fun g0(value: RealmList<String>?) {
        this.items = value
    }

    override fun g1(): RealmList<String>? {
        return items
    }

    override fun g5(value: Int?) {
        this.quota = value
    }

    override fun h(value: String?) {
        this.tag = value
    }

    override fun h5(): Int? {
        return level
    }

    override fun h7(value: String?) {
        this.owner = value
    }

    override fun i6(): String? {
        return owner
    }

    override fun i8(value: String?) {
        this.target = value
    }

    override fun ld(): Int? {
        return quota
    }

    override fun ma(): String? {
        return detail
    }

    override fun n(value: String?) {
        this.memo = value
    }

    override fun n7(value: Boolean?) {
        this.active = value
    }

    override fun o(): String? {
        return memo
    }

    override fun p8(value: String?) {
        this.source = value
    }

    override fun q6(value: String?) {
        this.region = value
    }

    override fun s0(): String? {
        return note
    }

    override fun u3(): RealmList<String>? {
        return history
    }

    override fun v0(value: String?) {
        this.reference = value
    }

    override fun v7(value: Int?) {
        this.sequence = value
    }

    override fun v8(value: RealmList<String>?) {
        this.history = value
    }

    override fun y0(value: String?) {
        this.remark = value
    }
}
