/*
 * Realm object, unique by rowId, linking one each of four legacy record types; any link may be
 * null.
 */
package app.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class LegacyCompositeRecord(
    @PrimaryKey
    var rowId: Int = 0,
    var kindRef: LegacyToggleRecord? = null,
    var detailRef: LegacyFeatureFlags? = null,
    var extraRef: LegacyRuleRecord? = null,
    var metaRef: LegacyTextRecord? = null,
) : RealmObject()
