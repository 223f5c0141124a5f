package app.apn

import io.realm.DynamicRealm

/**
 * Schema step 60, run before RealmApnProfileData is made: the step keeps no instance, so only the
 * construction counts. It holds the migration's realm.
 */
class ApnProfileMigration(val realm: DynamicRealm)
