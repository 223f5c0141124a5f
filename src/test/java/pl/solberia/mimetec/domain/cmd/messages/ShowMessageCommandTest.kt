package pl.solberia.mimetec.domain.cmd.messages

import app.command.testLoggerConfig
import android.app.NotificationManager
import android.content.Context
import androidx.room.Room
import app.command.CommandExecutor
import app.command3.StateCallbacks
import app.db.migrations.RoomMigrationProvider
import app.device.DeviceCapabilities
import app.devicecontrol.DateTimeFormatter
import app.events.ActionRelayHolder
import app.messages.IntEventRelay
import app.realm.RealmInitDependencies
import app.realm.RealmKeyEncryptor
import app.realm.RealmKeyStoreFactory
import app.realm.RealmKeyStoreParams
import app.realm.RealmUtilsKt
import app.registry.ListenerRegistry
import app.resources.AppTextProvider
import app.resources.KioskTextProvider
import app.resources.MtpTextProvider
import app.resources.ProfileTypeTextProvider
import app.task.Task
import app.task.component.TaskDependencies
import com.google.gson.Gson
import converters.DateConverter
import json.GsonListParser
import java.lang.reflect.Proxy
import javax.inject.Provider
import locktask.CompleteCompletableMapper
import messages.model.MessageDto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.solberia.mimetec.app.SchedulersProvider
import pl.solberia.mimetec.app.TaskDispatcher
import pl.solberia.mimetec.app.di.LocationManagerFactory
import pl.solberia.mimetec.app.di.MessageCommandFactory
import pl.solberia.mimetec.app.di.MessageComponent
import pl.solberia.mimetec.app.di.TaskDependenciesFactory
import pl.solberia.mimetec.app.module_logger.NotificationLogger
import pl.solberia.mimetec.app.notification.ActionNotifier
import pl.solberia.mimetec.app.notification.ChannelNotificationBuilderProvider
import pl.solberia.mimetec.app.notification.NotificationChannelManager
import pl.solberia.mimetec.app.notification.NotificationDependencies
import pl.solberia.mimetec.app.notification.NotificationDispatcher
import pl.solberia.mimetec.app.notification.NotificationFactory
import pl.solberia.mimetec.app.notification.NotificationServices
import pl.solberia.mimetec.app.notification.NotificationServices2
import pl.solberia.mimetec.app.notification.NotificationTextFormatter
import pl.solberia.mimetec.app.notification.ObteTecNotifier
import pl.solberia.mimetec.app.notification.PasswordExpirationNotification
import pl.solberia.mimetec.core.database.api.DatabaseApiFactory
import pl.solberia.mimetec.core.database.room.data.dal.SolberiaRoomDatabase
import pl.solberia.mimetec.core.database.room.data.dal.messages.RoomMessageDao
import pl.solberia.mimetec.core.database.room.domain.FetchRoomPassword
import pl.solberia.mimetec.core.database.room.domain.InitializeRoom
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager
import pl.solberia.mimetec.core.shared.common.data.model.messages.MessageType
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.QuietCommandCallbacks

/**
 * The user message (H6, `device.message`) as the engine runs it, built as the command map builds it (the message parser,
 * MessageCommandFactory) over the program's Room message store, its Android notifications and its new-message bus, on a
 * registration without a device-owner lock task (no dialog wait).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShowMessageCommandTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val gson = Gson()

    /** Never reached by the message command: the other stores, and the key store that opens the encrypted database. */
    private inline fun <reified T> unreached() =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw AssertionError(m.name) } as T
    private val notReached = Provider<Any> { throw AssertionError("store not reached") }

    private val database = Room.inMemoryDatabaseBuilder(context, SolberiaRoomDatabase::class.java)
        .addTypeConverter(GsonListParser(gson)).addTypeConverter(DateConverter()).allowMainThreadQueries().build()
    private val room = RoomDatabaseManager(
        context, FetchRoomPassword(unreached<TaskDependencies>(), "room"),
        RealmKeyStoreFactory(context, unreached<StateCallbacks>(), RealmKeyEncryptor(context)), gson, RoomMigrationProvider(),
    ).also { it.roomDatabase = database }
    private val messages = RoomMessageDao(room)
    private val taskDependencies = TaskDependenciesFactory({ unreached() }, { unreached() }, { unreached() }, { unreached() }, { unreached() })

    /** The database port as AppComponent builds it: only the message store is given. */
    private val databasePort = DatabaseApiFactory(
        { InitializeRoom(room, SchedulersProvider(), taskDependencies.get(), ActionRelayHolder()) }, { ActionRelayHolder() },
        notReached, notReached, notReached, notReached, notReached, { messages }, notReached, notReached, notReached, notReached,
        notReached, notReached, notReached, notReached, notReached, notReached,
        { RealmInitDependencies(taskDependencies.get(), unreached(), RealmKeyStoreParams(context, unreached(), RealmKeyEncryptor(context)), context, "realm") },
        taskDependencies, { RealmUtilsKt() }, { room }, notReached,
    )

    private val manager = context.getSystemService(NotificationManager::class.java)!!
    private val shown = ListenerRegistry()
    private val logger = NotificationLogger(testLoggerConfig("notification_", context.cacheDir))
    private val channels = NotificationChannelManager(manager, context, logger)
    private val builders = ChannelNotificationBuilderProvider(context, channels)
    private val texts = AppTextProvider(context, MtpTextProvider(context), ProfileTypeTextProvider(context), KioskTextProvider())

    /** The Android notifications as AppComponent's NotificationCenterFactory builds them. */
    private val notifications = NotificationDispatcher(
        ActionNotifier(builders, manager, texts, NotificationTextFormatter(texts), context, shown, logger),
        ObteTecNotifier(context, manager, builders, texts, mdm.adapter.ContextHolder(context), shown, logger),
        NotificationFactory(manager, context, builders, logger, shown, texts),
        NotificationServices(manager, context, builders, logger, shown, texts),
        NotificationServices2(manager, context, shown, builders, logger),
        manager,
        PasswordExpirationNotification(manager, context, channels, logger),
        NotificationDependencies(context, manager, builders, texts, shown, app.profile.serial.SplashIntentProvider(context), logger),
    )

    private val newMessages = IntEventRelay()

    @After
    fun close() = database.close()

    @Suppress("UNCHECKED_CAST")
    private fun run(payload: String) = TaskDispatcher(
        CommandExecutor(gson, QuietCommandCallbacks),
        mapOf("device.message" to MessageCommandFactory(MessageComponent(), { newMessages }, databasePort, { notifications },
            { CompleteCompletableMapper() }) as Provider<CommandHandler<Any>>),
        mapOf("device.message" to LocationManagerFactory(androidx.compose.material.h2_2(), { DateTimeFormatter(DeviceCapabilities()) }, 2)
            as Provider<CmdArgumentParser<Any, Any>>),
        { error("device.message has its own mapper") },
    ).createCommand(Task(42, "device.message", payload)).source

    @Test
    fun aMessageIsStoredNotifiedAndAnnouncedAndTheTaskSucceeds() {
        val announced = newMessages.relay.test()

        val result = run("""{"message":"Return the tablet to IT","dialog":{"timeToRead":15},"audible":true,"vibrate":false}""")
            .test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS)

        result.assertValue { it.active && it.silent && it.label == null }
        val stored = messages.getZone(42)!!
        assertEquals(MessageType.MESSAGE, stored.type)
        assertEquals("Return the tablet to IT", stored.msg)
        assertEquals(15, stored.dialogData!!.timeToReadSeconds)
        assertEquals(
            "Return the tablet to IT",
            shadowOf(shadowOf(manager).getNotification(42)).contentText.toString(),
        )
        assertEquals(1, shown.getNotifications().size)
        announced.assertValue(42)
    }

    @Test
    fun aMessageWithoutTextIsRefusedBeforeAnythingIsStoredOrShown() {
        val error = runCatching { run("""{"audible":false,"vibrate":false}""") }.exceptionOrNull()

        assertTrue(error is NullPointerException)
        assertNull(messages.getZone(42))
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }
}
