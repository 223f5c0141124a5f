package app.kiosk

import io.realm.DynamicRealm

/**
 * Holds the dynamic realm of the schema migration step that reshapes RealmKioskElement; the step
 * sets [realm] before it changes the class.
 */
class KioskElementMigration {
    lateinit var realm: DynamicRealm
}
