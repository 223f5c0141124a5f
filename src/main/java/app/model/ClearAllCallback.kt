/*
 * Realm transaction that removes every row of eighteen listed model types, with one
 * deleteAllFromRealm call per type, inside a single write. It must run through a Realm write call
 * such as executeTransaction. An exception part way through rolls back the whole delete, so no
 * type is left half-cleared.
 */
package app.model

import io.realm.Realm

class ClearAllCallback(
    private val storage: RealmPolicyStorage
) : Realm.Transaction {
            /**
             * SnapshotEntry and PendingAction are not in this list; when rows they link to are
             * deleted, Realm sets those link fields to null and keeps the linking rows.
             */
            override fun execute(realm: Realm) {
                // Удаляем все записи политик
                realm.where(AccountProfile::class.java).findAll().deleteAllFromRealm()
                // The order of these calls does not matter, because Realm lets an object be
                // deleted while others still link to it.
                realm.where(LegacyCounterRecord::class.java).findAll().deleteAllFromRealm()
                realm.where(LegacyPolicyFlags::class.java).findAll().deleteAllFromRealm()
                realm.where(SyncSettings::class.java).findAll().deleteAllFromRealm()
                realm.where(ListRecord::class.java).findAll().deleteAllFromRealm()
                realm.where(ConfigRecord::class.java).findAll().deleteAllFromRealm()
                realm.where(DeviceSettingsRecord::class.java).findAll().deleteAllFromRealm()
                realm.where(AppInfoRecord::class.java).findAll().deleteAllFromRealm()
                realm.where(LegacyNamedSetting::class.java).findAll().deleteAllFromRealm()
                realm.where(RecordRef::class.java).findAll().deleteAllFromRealm()
                realm.where(LegacyStringRecord::class.java).findAll().deleteAllFromRealm()
                realm.where(RetryState::class.java).findAll().deleteAllFromRealm()
                realm.where(LegacyCompositeRecord::class.java).findAll().deleteAllFromRealm()
                realm.where(LegacyTextRecord::class.java).findAll().deleteAllFromRealm()
                realm.where(LegacyRuleRecord::class.java).findAll().deleteAllFromRealm()
                realm.where(LegacyFeatureFlags::class.java).findAll().deleteAllFromRealm()
                realm.where(LegacyToggleRecord::class.java).findAll().deleteAllFromRealm()
                realm.where(VersionRecord::class.java).findAll().deleteAllFromRealm()
            }
        }
