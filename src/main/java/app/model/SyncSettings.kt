/*
 * Realm model of nullable flags, texts, two ListRecord links, a ConfigRecord link, a string list
 * and two counters, linked from SnapshotEntry's sync field. Every constructor parameter has a
 * default, which gives the no-argument constructor Realm needs. Fields declared in the body must
 * be set after construction. Nullable Booleans keep three states, so an unset flag stays distinct
 * from false.
 */
package app.model

import io.realm.RealmList
import io.realm.RealmObject

open class SyncSettings(
    open var flag1: Boolean? = null,
    open var flag2: Boolean? = null,
    open var flag3: Boolean? = null,
    open var flag4: Boolean? = null,
    open var flag6: Boolean? = null,
    open var flag7: Boolean? = null,
    open var flag8: Boolean? = null,
    open var flag9: Boolean? = null,
    open var flag10: Boolean? = null,
    open var ref1: ListRecord? = null,
    open var ref2: ListRecord? = null,
    open var text1: String? = null,
    open var flag22: Boolean? = null,
    open var flag26: Boolean? = null,
    open var text3: String? = null,
    open var flag27: Boolean? = null,
    open var flag28: Boolean? = null,
    open var flag29: Boolean? = null,
    open var flag30: Boolean? = null,
    open var flag31: Boolean? = null,
    open var flag32: Boolean? = null,
    open var flag33: Boolean? = null,
    open var flag34: Boolean? = null,
    open var flag35: Boolean? = null,
    open var flag36: Boolean? = null,
    open var flag37: Boolean? = null,
    open var flag38: Boolean? = null,
    open var flag39: Boolean? = null,
    open var count1: Int? = null,
    open var items1: RealmList<String>? = null,
    open var ref3: ConfigRecord? = null,
    open var flag40: Boolean? = null
) : RealmObject() {
    // Поля, не задаваемые через конструктор
    open var count2: Int = 0
    /**
     * flag5 fills the gap in the constructor's numbering between flag4 and flag6.
     */
    open var flag5: Boolean? = null
    /**
     * flag11 to flag21 fill the run between the constructor's flag10 and flag22, and flag23 to
     * flag25 below fill the run between flag22 and flag26.
     */
    open var flag11: Boolean? = null
    open var flag12: Boolean? = null
    open var flag13: Boolean? = null
    open var flag14: Boolean? = null
    open var flag15: Boolean? = null
    open var flag16: Boolean? = null
    open var flag17: Boolean? = null
    open var flag18: Boolean? = null
    open var flag19: Boolean? = null
    open var flag20: Boolean? = null
    open var flag21: Boolean? = null
    open var flag23: Boolean? = null
    open var flag24: Boolean? = null
    open var flag25: Boolean? = null
    /**
     * text2 fills the gap between the constructor fields text1 and text3; like count2 it is set
     * only through its property, but unlike count2 it may be null.
     */
    open var text2: String? = null
}
