package app.model

import io.realm.Realm

class ClearAllCallback(
    private val storage: RealmPolicyStorage
) : Realm.Transaction {
            /**
             * Run through executeTransaction, either all of these tables are emptied or, if one
             * delete throws, none are.
             */
            override fun execute(realm: Realm) {
                // Удаляем все записи политик
                realm.f0(AccountProfile::class.java).f().a()
                // Each line below clears a single record class; the same pattern repeats for every
                // class in the list.
                realm.f0(LegacyCounterRecord::class.java).f().a()
                realm.f0(LegacyPolicyFlags::class.java).f().a()
                realm.f0(SyncSettings::class.java).f().a()
                realm.f0(ListRecord::class.java).f().a()
                realm.f0(ConfigRecord::class.java).f().a()
                realm.f0(DeviceSettingsRecord::class.java).f().a()
                realm.f0(AppInfoRecord::class.java).f().a()
                realm.f0(LegacyNamedSetting::class.java).f().a()
                realm.f0(RecordRef::class.java).f().a()
                realm.f0(LegacyStringRecord::class.java).f().a()
                realm.f0(RetryState::class.java).f().a()
                realm.f0(LegacyCompositeRecord::class.java).f().a()
                realm.f0(LegacyTextRecord::class.java).f().a()
                realm.f0(LegacyRuleRecord::class.java).f().a()
                realm.f0(LegacyFeatureFlags::class.java).f().a()
                realm.f0(LegacyToggleRecord::class.java).f().a()
                realm.f0(VersionRecord::class.java).f().a()
            }
        }
