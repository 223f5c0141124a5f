/*
 * Converts stored Realm objects during a schema migration, and can also act as a lazy evaluator.
 * The interface method that is called decides what owner must be. As an evaluator it casts owner
 * to ValueProvider and returns what that provides. As a schema function it casts owner to
 * RealmDaoHolder, uses that holder's realm to create a child object, copies fields from the source
 * object into it, and then links the child back onto the source.
 */
package io.sentry

import io.realm.DynamicRealmObject
import io.realm.RealmList
import io.realm.RealmObjectSchema
import app.migration.RealmDaoHolder

class KioskDataMigrator(val owner: Any?) : LazyValue.Evaluator, RealmObjectSchema.Function {

    override fun evaluate(): Any? = (owner as ValueProvider).provide()

    override fun apply(realmObject: DynamicRealmObject) {
        val holder = owner as RealmDaoHolder
        val objectType = realmObject.getString("type")
        // Objects whose type is null or is neither "application" nor "settings" are left
        // untouched.
        if (objectType == "application") {
            val application = holder.realm.createObject("RealmKioskApplicationData")
            application.setString("packageName", realmObject.getString("packageName"))
            realmObject.setObject("application", application)
        } else if (objectType == "settings") {
            val settings = holder.realm.createObject("RealmKioskSettingsData")
            settings.setString("name", realmObject.getString("name"))
            @Suppress("UNCHECKED_CAST")
            val sections = realmObject.getList("sections") as RealmList<String>
            // Each known section sets its matching flag to true. Unknown section strings are
            // ignored, and flags for sections that are absent are not touched here.
            for (section in sections) {
                when (section) {
                    "WIFI_CALLING" -> {
                        settings.setBoolean("wifiCalling", true)
                    }
                    "VOLUME" -> {
                        settings.setBoolean("volume", true)
                    }
                    "WIFI" -> {
                        settings.setBoolean("wifi", true)
                    }
                    "CELLULAR_DATA" -> {
                        settings.setBoolean("cellularData", true)
                    }
                    "BRIGHTNESS" -> {
                        settings.setBoolean("screenBrightness", true)
                    }
                    "BLUETOOTH" -> {
                        settings.setBoolean("bluetooth", true)
                    }
                }
            }
            // This flag becomes true whatever the sections list holds, even when that list is
            // empty.
            settings.setBoolean("wifiShowAvailableNetworks", true)
            // The settings object is linked only after all its flags are set, so the source object
            // ends up pointing at the completed child.
            realmObject.setObject("settings", settings)
        }
    }
}
