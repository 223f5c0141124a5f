package app.realm

import app.command.RealmSource
import io.realm.Realm
import java.util.concurrent.atomic.AtomicBoolean

@Throws(Exception::class)
fun getRealmOrThrow(): Realm {
    return try {
        Realm.getDefaultInstance()
    } catch (e: Throwable) {
        // The original cause is dropped; callers see only this fixed message.
        throw Exception("Realm not initialized")
    }
}

@Throws(IllegalStateException::class)
fun deleteRealm() {
    val config = Realm.getDefaultConfiguration()!!
    val fileDeleted = AtomicBoolean(true)
    // Realm.deleteRealm throws IllegalStateException while an instance is still open; close every
    // instance before deleting.
    fileDeleted.set(Realm.deleteRealm(config))
    fileDeleted.get()
}

/**
 * Hands out the default Realm through [getRealmOrThrow]; each instance is the caller's to close.
 */
class RealmUtilsKt : RealmSource {
    override val realm: Realm
        get() = getRealmOrThrow()
}
