/*
 * Realm object unique by rowId, storing thirteen nullable boolean flags and a nullable integer
 * level; null leaves a value unset.
 */
package app.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Open, as Realm subclasses its models; defaults on all parameters give the no-argument
 * constructor.
 */
open class LegacyFeatureFlags(
    @PrimaryKey
    var rowId: Int = 0,

    var flagOne: Boolean? = null,
    var flagTwo: Boolean? = null,
    var flagThree: Boolean? = null,

    var flagFour: Boolean? = null,
    var flagFive: Boolean? = null,
    var flagSix: Boolean? = null,

    var flagSeven: Boolean? = null,
    var flagEight: Boolean? = null,

    var flagNine: Boolean? = null,
    var flagTen: Boolean? = null,

    var flagEleven: Boolean? = null,
    var flagTwelve: Boolean? = null,
    var flagThirteen: Boolean? = null,

    var level: Int? = null,

    ): RealmObject()
