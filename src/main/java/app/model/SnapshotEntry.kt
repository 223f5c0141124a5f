/*
 * Root Realm object keyed by version, with one nullable link to each policy part. insertOrUpdate
 * of a row with the same version replaces the stored row.
 */
package app.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SnapshotEntry(
    @PrimaryKey
    open var version: Int = 0,
    open var profile: AccountProfile? = null,
    open var header: LegacyCounterRecord? = null,
    open var settings: LegacyPolicyFlags? = null,
    open var sync: SyncSettings? = null,
    open var snapshotPolicy: DeviceSettingsRecord? = null,
    open var recordSet: RecordRef? = null,
    open var metadata: RetryState? = null,
    open var extra: LegacyCompositeRecord? = null
) : RealmObject()
