package pl.solberia.mimetec.app.notification

import app.command.testLoggerConfig
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import app.registry.ListenerRegistry
import app.resources.AppTextProvider
import app.resources.KioskTextProvider
import app.resources.MtpTextProvider
import app.resources.ProfileTypeTextProvider
import notification2.MtpNotification
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.solberia.mimetec.app.module_logger.NotificationLogger
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType

/**
 * A threat that is no longer detected (MTP): its notification, posted under the threat's code, is cancelled and the
 * threat leaves the list of shown MTP notifications.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActionNotifierTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val manager = context.getSystemService(NotificationManager::class.java)!!
    private val shown = ListenerRegistry()
    private val logger = NotificationLogger(testLoggerConfig("notification_", context.cacheDir))
    private val channels = NotificationChannelManager(manager, context, logger)
    private val texts = AppTextProvider(context, MtpTextProvider(context), ProfileTypeTextProvider(context), KioskTextProvider())
    private val notifier = ActionNotifier(
        ChannelNotificationBuilderProvider(context, channels), manager, texts, NotificationTextFormatter(texts), context,
        shown, logger,
    )

    private fun post(id: Int) {
        channels.ensureSilentChannel()
        manager.notify(id, Notification.Builder(context, "Solberia channel id").setContentTitle("$id").build())
    }

    @Test
    fun aClearedThreatCancelsOnlyItsOwnNotificationAndLeavesTheShownList() {
        post(105)
        post(115)
        post(108)
        shown.addNotification(MtpNotification(ActionType.APP_INSTALL))
        shown.addNotification(MtpNotification(ActionType.WIFI_UNKNOWN))

        notifier.notifyAction(ActionType.WIFI_UNKNOWN).blockingAwait()

        assertEquals(setOf(105, 108), shadowOf(manager).allNotifications.map { shadowOf(it).contentTitle.toString().toInt() }.toSet())
        assertEquals(listOf(MtpNotification(ActionType.APP_INSTALL)), shown.getNotifications())
    }
}
