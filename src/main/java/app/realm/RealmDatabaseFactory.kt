/*
 * Builds the encrypted RealmConfiguration when called: validates the name and the 64-byte key,
 * attaches a migration backed by requiredMigrationLocalDao, registers the default and
 * DataRealmModule modules, and sets the schema version. Bad input throws IllegalArgumentException
 * before build is reached.
 */
package app.realm

import app.migration.RealmSchemaMigration
import io.realm.Realm
import io.realm.RealmConfiguration
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.Callable
import pl.solberia.mimetec.data.realm.DataRealmModule

class RealmDatabaseFactory(
    val databaseName: String,
    val owner: RealmInitDependencies,
    val key: ByteArray
) : Callable<RealmConfiguration> {

    override fun call(): RealmConfiguration {
        val builder = RealmConfiguration.Builder()
        if (databaseName.isEmpty()) {
            throw IllegalArgumentException("A non-empty filename must be provided")
        }
        builder.name(databaseName)
        val keyLength = key.size
        if (keyLength != 64) {
            throw IllegalArgumentException(
                String.format(Locale.US, "The provided key must be %s bytes. Yours was: %s", 64, keyLength)
            )
        }
        // Passing a copy keeps later changes to the caller's array out of the configuration.
        builder.encryptionKey(Arrays.copyOf(key, key.size))
        builder.migration(RealmSchemaMigration(owner.requiredMigrationLocalDao))
        val defaultModule = Realm.getDefaultModule()!!
        val module = DataRealmModule()
        builder.modules(defaultModule, module)
        // The task input's retry count doubles as the schema version, so a count of 3 gives
        // version 3; a negative value is rejected next.
        val schemaVersion = owner.input.getRetryCount().toLong()
        if (schemaVersion < 0L) {
            throw IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: $schemaVersion")
        }
        builder.schemaVersion(schemaVersion)
        builder.allowWritesOnUiThread(true)
        builder.compactOnLaunch()
        val config = builder.build()
        return config
    }
}
