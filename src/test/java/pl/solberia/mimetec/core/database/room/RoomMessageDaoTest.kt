package pl.solberia.mimetec.core.database.room

import android.content.Context
import androidx.room.Room
import app.command3.StateCallbacks
import app.db.migrations.RoomMigrationProvider
import app.realm.RealmKeyEncryptor
import app.realm.RealmKeyStoreFactory
import app.task.component.TaskDependencies
import com.google.gson.Gson
import converters.DateConverter
import json.GsonListParser
import java.lang.reflect.Proxy
import java.util.Date
import messages.model.MessageDialogData
import messages.model.MessageDto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pl.solberia.mimetec.core.database.room.data.dal.SolberiaRoomDatabase
import pl.solberia.mimetec.core.database.room.data.dal.messages.RoomMessageDao
import pl.solberia.mimetec.core.database.room.domain.FetchRoomPassword
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager
import pl.solberia.mimetec.core.shared.common.data.model.messages.MessageType

/** The message store over the program's Room database (in memory): which message the user is shown next, and the counts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RoomMessageDaoTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val gson = Gson()
    private val database = Room.inMemoryDatabaseBuilder(context, SolberiaRoomDatabase::class.java)
        .addTypeConverter(GsonListParser(gson))
        .addTypeConverter(DateConverter())
        .allowMainThreadQueries()
        .build()

    /** Never reached by the store: the key store and password fetching that open the encrypted database. */
    private inline fun <reified T> unreached() =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw AssertionError(m.name) } as T

    private val manager = RoomDatabaseManager(
        context, FetchRoomPassword(unreached<TaskDependencies>(), "room"),
        RealmKeyStoreFactory(context, unreached<StateCallbacks>(), RealmKeyEncryptor(context)), gson, RoomMigrationProvider(),
    ).also { it.roomDatabase = database }

    private val store = RoomMessageDao(manager)

    @After
    fun close() = database.close()

    private fun message(id: Int, date: Long, seconds: Int?, opened: Boolean = false) = MessageDto(
        id, MessageType.ALARM, "text $id", Date(date), seconds?.let { MessageDialogData(it) }, true, false, opened,
    )

    @Test
    fun theEarliestUnopenedDialogIsShownNextAndOpeningItKeepsTheRow() {
        store.addZone(message(1, 3_000, 10))
        store.addZone(message(2, 1_000, 20))
        store.addZone(message(3, 500, null))
        store.addZone(message(4, 100, 5, opened = true))

        assertEquals(2, store.getCurrentZone()!!.id)
        assertEquals(2, store.size())
        assertEquals(3L, store.getZoneTimestamp())

        store.removeAt(2)
        assertEquals(1, store.getCurrentZone()!!.id)
        assertTrue(store.getZone(2)!!.opened)
        assertEquals(MessageDto(1, MessageType.ALARM, "text 1", Date(3_000), MessageDialogData(10), true, false, false), store.getZone(1))

        store.deleteMessages(message(1, 0, null), message(99, 0, null))
        assertNull(store.getCurrentZone())
        assertEquals(listOf(2, 3, 4), store.getAllZones().map { it.id }.sorted())
    }

    @Test
    fun savingUnderAnExistingIdReplacesTheWholeRow() {
        store.addZone(message(7, 1_000, 10, opened = true))
        store.addZone(message(7, 2_000, 10))
        assertEquals(1, store.size())
        assertEquals(Date(2_000), store.getZone(7)!!.date)
    }
}
