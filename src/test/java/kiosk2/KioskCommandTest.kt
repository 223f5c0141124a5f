package kiosk2

import app.cmd.mappers.VoidMapper
import app.command.CommandExecutor
import app.command.testRealmSource
import app.device.DeviceCapabilities
import app.devicecontrol.DateTimeFormatter
import app.kiosk.data.KioskMapper
import app.kiosk.data.KioskRepositoryImpl
import app.kiosk3.DisableKioskUseCase
import app.kiosk3.WrongRegTypeDisableKiosk
import app.prefs2.RealmPrefsStore
import app.profile.storage.ProfileDataMapper
import app.profile.storage.RealmProfileRepository
import app.task.Task
import com.google.gson.Gson
import domain.task.result.TaskOptions
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.solberia.mimetec.app.TaskDispatcher
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.QuietCommandCallbacks
import pl.solberia.mimetec.domain.exception.KioskWrongRegTypeException
import pl.solberia.mimetec.domain.kiosk.KioskData
import pl.solberia.mimetec.domain.kiosk.KioskType

/**
 * The manual kiosk command (H13) over the program's kiosk store, on a registration type without kiosk support (the
 * one kiosk action the build holds): a stored kiosk is dropped and the task fails with the reason; with no kiosk stored
 * the task succeeds without reaching the action.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KioskCommandTest {

    private val source = testRealmSource("kiosk-test.realm")
    private val calendar = DateTimeFormatter(DeviceCapabilities())
    private val repo = KioskRepositoryImpl(
        source, KioskMapper(Gson()), RealmProfileRepository(source, ProfileDataMapper(calendar)), RealmPrefsStore(source),
        calendar,
    )

    private val callbacks = QuietCommandCallbacks

    @Suppress("UNCHECKED_CAST")
    private fun run() = TaskDispatcher(
        CommandExecutor(Gson(), callbacks),
        mapOf("kiosk.manual" to javax.inject.Provider {
            EnableKioskCommand(DisableKioskUseCase(repo, WrongRegTypeDisableKiosk())) as CommandHandler<Any>
        }),
        emptyMap(),
        javax.inject.Provider { VoidMapper() },
    ).createCommand(Task(9, "kiosk.manual", null)).source.test().awaitDone(5, TimeUnit.SECONDS)

    @Test
    fun aStoredKioskIsDroppedAndTheTaskFailsOnAWrongRegistrationType() {
        repo.setData(KioskData(KioskType.SINGLE, listOf("com.example.pos"), null, emptyList(), true, null))
        assertNotNull(repo.getData())

        run().assertError { it is KioskWrongRegTypeException }

        assertNull(repo.getData())
    }

    @Test
    fun withNoKioskStoredTheTaskSucceedsWithoutReachingTheAction() {
        run().assertValue { it.active && it.silent }
    }
}
