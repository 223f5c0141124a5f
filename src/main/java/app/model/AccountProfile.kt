/*
 * Realm model for the profile that SnapshotEntry links as its profile field; every value except id
 * is nullable, so a stored null stays distinct from 0 or false.
 */
package app.model

import app.lanravel.PelleTiaRealmRecord
import io.realm.RealmObject

open class AccountProfile(
    open var id: Int = 0,
    open var age: Int? = null,
    open var scoreValue: Int? = null,
    open var levelValue: Int? = null,
    open var rankValue: Int? = null,
    open var weightValue: Int? = null,
    open var sizeValue: Int? = null,
    open var depthValue: Int? = null,
    open var widthValue: Int? = null,
    open var heightValue: Int? = null,
    open var enabledFlag: Boolean? = null,
    open var verifiedFlag: Boolean? = null,
    open var completeFlag: Boolean? = null,
    open var displayName: String? = null,
    open var avatar: PelleTiaRealmRecord? = null
) : RealmObject()
