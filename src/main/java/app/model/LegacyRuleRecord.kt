/*
 * Realm object unique by rowId: three nullable rule flags and an optional link to a VersionRecord.
 */
package app.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class LegacyRuleRecord(
    @PrimaryKey
    var rowId: Int = 0,
    var ruleEnabled: Boolean? = null,
    var ruleStrict: Boolean? = null,
    var ruleNotify: Boolean? = null,
    var ruleTarget: VersionRecord? = null,
) : RealmObject()
