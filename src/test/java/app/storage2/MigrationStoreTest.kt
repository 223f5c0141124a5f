package app.storage2

import android.content.Context
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The two migration sets that the storage start-up reads: database content and domain. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MigrationStoreTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun contentAndDomainMigrationsAreKeptApart() {
        val store = MigrationStore(context)
        store.setFlag(5)
        assertTrue(store.isActive(5))
        assertFalse(store.hasFlag(5))

        store.toggleFlag(5)
        assertTrue(store.hasFlag(5))
        store.clearFlag(5)
        assertFalse(store.hasFlag(5))
        assertTrue(store.isActive(5))

        store.setMode(5)
        assertFalse(MigrationStore(context).isActive(5))
    }
}
