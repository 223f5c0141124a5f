package app.realm

import app.migration.RealmSchemaMigration
import io.realm.BaseRealm
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.DefaultCompactOnLaunchCallback as a0_2
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.Callable
import pl.solberia.mimetec.data.realm.DataRealmModule

class RealmDatabaseFactory(
    val databaseName: String,
    val owner: RealmInitDependencies,
    val key: ByteArray
) : Callable<Any> {

    /**
     * Throws IllegalArgumentException for an empty name, a key that is not exactly 64 bytes, or a
     * negative schema version.
     */
    override fun call(): Any {
        val builder = RealmConfiguration.Builder(BaseRealm.q)
        if (databaseName.isEmpty()) {
            throw IllegalArgumentException("A non-empty filename must be provided")
        }
        builder.b = databaseName
        val keyLength = key.size
        if (keyLength != 64) {
            throw IllegalArgumentException(
                String.format(Locale.US, "The provided key must be %s bytes. Yours was: %s", 64, keyLength)
            )
        }
        // Stores a copy, so later changes to key do not alter the configuration.
        builder.c = Arrays.copyOf(key, key.size)
        builder.e = RealmSchemaMigration(owner.requiredMigrationLocalDao)
        val defaultModule = Realm.Q()!!
        val module = DataRealmModule()
        // Clears earlier modules so the schema is exactly the default module plus DataRealmModule.
        builder.g.clear()
        builder.a(defaultModule)
        builder.a(module)
        val schemaVersion = owner.input.getRetryCount()
        if (schemaVersion < 0L) {
            throw IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: $schemaVersion")
        }
        builder.d = schemaVersion
        builder.m = true
        builder.k = a0_2()
        val config = builder.b()
        return config
    }
}
