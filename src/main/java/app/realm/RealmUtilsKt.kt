package app.realm

import io.realm.Realm
import io.realm.c_2
import io.realm.internal.OsObjectStore
import java.util.concurrent.atomic.AtomicBoolean

@Throws(Exception::class)
fun getRealmOrThrow(): Realm {
    return try {
        Realm.L()
    } catch (e: Throwable) {
        // The original cause is dropped; callers see only this fixed message.
        throw Exception("Realm not initialized")
    }
}

@Throws(IllegalStateException::class)
fun deleteRealm() {
    val config = synchronized(Realm.v) { Realm.w!! }
    val fileDeleted = AtomicBoolean(true)
    // A false result means the Realm is still open; close every instance before deleting.
    if (!OsObjectStore.a(config, c_2(config, fileDeleted))) {
        throw IllegalStateException(
            "It's not allowed to delete the file associated with an open Realm. " +
                "Remember to close() all the instances of the Realm before deleting its file: " +
                config.c
        )
    }
    fileDeleted.get()
}
