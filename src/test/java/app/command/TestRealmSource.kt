package app.command

import io.realm.Realm
import io.realm.RealmConfiguration
import org.robolectric.RuntimeEnvironment

/** The program's RealmSource over an emptied Realm file of the given name, for the tests that store through Realm. */
fun testRealmSource(name: String): RealmSource {
    Realm.init(RuntimeEnvironment.getApplication())
    val config = RealmConfiguration.Builder().name(name).build()
    Realm.deleteRealm(config)
    return object : RealmSource {
        override val realm: Realm get() = Realm.getInstance(config)
    }
}
