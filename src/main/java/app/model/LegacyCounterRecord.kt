/*
 * Realm object unique by rowId with nine nullable counts and three nullable flags; null means no
 * value stored.
 */
package app.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * All parameters have defaults, so Kotlin also generates the no-argument constructor Realm needs.
 */
@Suppress("PropertyName")
open class LegacyCounterRecord(
    @PrimaryKey
    var rowId: Int = 0,

    var firstCount: Int? = null,
    var secondCount: Int? = null,
    var thirdCount: Int? = null,
    var fourthCount: Int? = null,
    var fifthCount: Int? = null,
    var sixthCount: Int? = null,
    var seventhCount: Int? = null,
    var eighthCount: Int? = null,
    var ninthCount: Int? = null,

    var enabledFlag: Boolean? = null,
    var verifiedFlag: Boolean? = null,
    var completeFlag: Boolean? = null,

) : RealmObject()
