/*
 * Records integer versions as decimal strings in two string sets of the "required_migration_prefs"
 * file. setFlag, isActive and setMode add, test and remove in "database_content_migrations";
 * toggleFlag, hasFlag and clearFlag do the same in "domain_migrations", so setFlag(3) makes
 * isActive(3) true but leaves hasFlag(3) false.
 */
package app.storage2

import android.content.Context
import android.content.SharedPreferences
import app.contract.FlagStore

class MigrationStore(private val context: Context): FlagStore {



    private fun getPrefs(): SharedPreferences {
        return context.getSharedPreferences("required_migration_prefs", Context.MODE_PRIVATE)
    }

    private fun hasMigration(toVersion: Int, key: String): Boolean {
        // Parses each stored entry back to Int; a missing or empty set yields false.
        val completed = getPrefs().getStringSet(key, emptySet())!!
        return completed.any { it.toInt() == toVersion }
    }

    private fun addMigration(toVersion: Int, key: String) {
        // Copying is needed because the set returned by getStringSet must not be changed in place;
        // re-adding a present version leaves it unchanged.
        val completed = getPrefs().getStringSet(key, emptySet())!!.toMutableSet()
        completed.add(toVersion.toString())
        getPrefs().edit().putStringSet(key,completed).apply()
    }

    private fun removeMigration(flag: Int, key: String) {
        val completed = getPrefs().getStringSet(key, emptySet())!!.toMutableSet()
        completed.remove(flag.toString())
        getPrefs().edit().putStringSet(key, completed).apply()
    }

    override fun setMode(toVersion: Int) = removeMigration(toVersion, "database_content_migrations")

    override fun hasFlag(toVersion: Int): Boolean = hasMigration(toVersion,"domain_migrations")

    override fun setFlag(toVersion: Int) = addMigration(toVersion, "database_content_migrations")

    override fun clearFlag(toVersion: Int) = removeMigration(toVersion, "domain_migrations")

    override fun toggleFlag(toVersion: Int) = addMigration(toVersion,"domain_migrations")

    override fun isActive(toVersion: Int): Boolean = hasMigration(toVersion, "database_content_migrations")

}
