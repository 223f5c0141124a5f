package app.prefs2

import app.command.testRealmSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The preference store's values go through Realm transactions and queries and read back from another instance. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RealmPrefsStoreTest {

    @Test
    fun storesReadsAndRemovesThroughRealm() {
        val source = testRealmSource("prefs-test.realm")
        val store = RealmPrefsStore(source)

        store.putString("server", "https://example.test")
        store.putLong(42L, "last sync")
        store.putBoolean("enrolled", true)
        store.putString("server", "https://other.test")

        val reader = RealmPrefsStore(source)
        assertEquals("https://other.test", reader.getString("server", "none"))
        assertEquals(42L, reader.getLong("last sync"))
        assertTrue(reader.getBooleanOr("enrolled", false))
        assertEquals("none", reader.getString("enrolled", "none"))

        store.remove("server")
        assertFalse(reader.hasKey("server"))
        assertTrue(reader.hasKey("last sync"))
    }
}
