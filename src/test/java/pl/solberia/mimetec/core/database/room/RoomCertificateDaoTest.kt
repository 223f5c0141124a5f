package pl.solberia.mimetec.core.database.room

import android.content.Context
import androidx.room.Room
import app.command3.StateCallbacks
import app.db.migrations.RoomMigrationProvider
import app.realm.RealmKeyEncryptor
import app.realm.RealmKeyStoreFactory
import app.task.component.TaskDependencies
import certificates.dto.CertificateBindingDto
import com.google.gson.Gson
import converters.DateConverter
import json.GsonListParser
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pl.solberia.mimetec.core.database.room.data.dal.SolberiaRoomDatabase
import pl.solberia.mimetec.core.database.room.data.dal.certificates.RoomCertificateDao
import pl.solberia.mimetec.core.database.room.domain.FetchRoomPassword
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager
import pl.solberia.mimetec.core.shared.feature.certificates.data.model.CertType

/** The certificate store over the program's Room database (in memory): each certificate is read back with its bearers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RoomCertificateDaoTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val database = Room.inMemoryDatabaseBuilder(context, SolberiaRoomDatabase::class.java)
        .addTypeConverter(GsonListParser(Gson()))
        .addTypeConverter(DateConverter())
        .allowMainThreadQueries()
        .build()

    /** Never reached by the store: the key store and password fetching that open the encrypted database. */
    private inline fun <reified T> unreached() =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw AssertionError(m.name) } as T

    private val store = RoomCertificateDao(RoomDatabaseManager(
        context, FetchRoomPassword(unreached<TaskDependencies>(), "room"),
        RealmKeyStoreFactory(context, unreached<StateCallbacks>(), RealmKeyEncryptor(context)), Gson(), RoomMigrationProvider(),
    ).also { it.roomDatabase = database })

    @After
    fun close() = database.close()

    /** More certificates than one query binds (999) are read in chunks, each with its bearers. */
    @Test
    fun eachOfAThousandCertificatesKeepsItsBearer() {
        val uuids = List(1000) { "cert-$it" }
        uuids.forEach { store.save(CertificateBindingDto(it, "alias-$it", CertType.CA, listOf("profile-7"))) }
        assertEquals(uuids.sorted(), store.listKeys("profile-7", null).sorted())
    }
}
